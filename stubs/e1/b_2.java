package e1;

import androidx.room.migration.Migration;

/** Stand-in name for androidx.room.migration.Migration. */
public abstract class b_2 extends Migration {

    protected b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
