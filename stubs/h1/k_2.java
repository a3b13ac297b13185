package h1;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in name for androidx.sqlite.db.SupportSQLiteStatement (and the binding part of a query):
 * wraps the real statement and hands each call on.
 */
public class k_2 {

    public final SupportSQLiteProgram program;

    public k_2(SupportSQLiteProgram program) {
        this.program = program;
    }

    /** bindLong */
    public void q0(int index, long value) {
        program.bindLong(index, value);
    }

    /** bindNull */
    public void M(int index) {
        program.bindNull(index);
    }

    /** bindString */
    public void z(int index, String value) {
        program.bindString(index, value);
    }

    /** bindDouble */
    public void P(int index, double value) {
        program.bindDouble(index, value);
    }

    /** executeUpdateDelete */
    public int H() {
        return ((SupportSQLiteStatement) program).executeUpdateDelete();
    }
}
