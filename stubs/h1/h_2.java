package h1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in name for androidx.sqlite.db.SupportSQLiteOpenHelper and its Configuration (b_2) and
 * Factory (c_2): each wraps the real one.
 */
public final class h_2 {
    public final SupportSQLiteOpenHelper helper;

    h_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Configuration. */
    public static final class b_2 {
        final SupportSQLiteOpenHelper.Configuration configuration;

        b_2(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        /** builder(context) */
        public static Builder a(Context context) {
            return new Builder(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        public static final class Builder {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            Builder(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            /** name */
            public Builder d(String name) {
                builder.name(name);
                return this;
            }

            /** callback */
            public Builder c(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            /** build */
            public b_2 b() {
                return new b_2(builder.build());
            }
        }
    }

    /** Factory. */
    public static final class c_2 {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c_2(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create */
        public h_2 a(b_2 configuration) {
            return new h_2(factory.create(configuration.configuration));
        }
    }
}
