package com.jaldador.ke.pennywise.views.backup

/** The backup screen's base: the Hilt fragment that injects it. */
abstract class BaseBackUpFragment(contentLayoutId: Int) : Hilt_BaseBackUpFragment(contentLayoutId)
