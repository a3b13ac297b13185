package helpers

import app.dao.TransactionDao
import core.AppPreferences
import repository.TransactionRepository

/** The name the object graph builds the transaction repository under. */
class RepoHelper(transactionDao: TransactionDao, preferences: AppPreferences) :
    TransactionRepository(transactionDao, preferences)
