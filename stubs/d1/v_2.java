package d1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Stand-in name for androidx.room.Room's database builder (a: databaseBuilder, b: addMigrations, d: build). */
public final class v_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    private v_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> v_2<T> a(Context context, Class<T> type, String name) {
        return new v_2<>(Room.databaseBuilder(context, type, name));
    }

    public v_2<T> b(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public T d() {
        return builder.build();
    }
}
