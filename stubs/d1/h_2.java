package d1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Stand-in name for androidx.room.DatabaseConfiguration (a: context, b: name, c: open-helper factory). */
public final class h_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final h1.h_2.c_2 c;

    public h_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new h1.h_2.c_2(configuration.sqliteOpenHelperFactory);
    }
}
