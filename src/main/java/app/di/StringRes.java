/*
 * Maps names to string resource ids. stringUpperA to stringUpperC and stringA to stringZ hold
 * fixed integer literals, written here as given. The last seven fields are copied from the app's
 * generated R.string class when StringRes is initialized. Every field is a public static int that
 * other code reads by name.
 */
package app.di;

public abstract class StringRes {
    /**
     * The three stringUpper ids are listed first but are numerically larger than every id from
     * stringA to stringZ below.
     */
    public static int stringUpperA = 2131952089;
    public static int stringUpperB = 2131952090;
    public static int stringUpperC = 2131952094;
    /**
     * Listed in ascending numeric order from stringA to stringZ.
     */
    public static int stringA = 2131951660;
    public static int stringB = 2131951665;
    public static int stringC = 2131951690;
    public static int stringD = 2131951719;
    public static int stringE = 2131951720;
    public static int stringF = 2131951757;
    public static int stringG = 2131951761;
    public static int stringH = 2131951787;
    public static int stringI = 2131951805;
    public static int stringJ = 2131951806;
    public static int stringK = 2131951948;
    public static int stringL = 2131951949;
    public static int stringM = 2131951960;
    public static int stringN = 2131951971;
    public static int stringO = 2131951974;
    public static int stringP = 2131951977;
    public static int stringQ = 2131951980;
    public static int stringR = 2131951981;
    public static int stringS = 2131951994;
    public static int stringT = 2131951996;
    public static int stringU = 2131952055;
    public static int stringV = 2131952058;
    public static int stringW = 2131952063;
    public static int stringX = 2131952083;
    public static int stringY = 2131952084;
    public static int stringZ = 2131952088;
    /**
     * Read from R.string instead of written as literals, so these follow the resource build's own
     * ids.
     */
    public static int amount_format = com.jaldador.ke.pennywise.R.string.amount_format;
    public static int appLongClick = com.jaldador.ke.pennywise.R.string.appLongClick;
    public static int app_name = com.jaldador.ke.pennywise.R.string.app_name;
    public static int edit_message = com.jaldador.ke.pennywise.R.string.edit_message;
    public static int headerFormat = com.jaldador.ke.pennywise.R.string.headerFormat;
    public static int pref_show_decimals = com.jaldador.ke.pennywise.R.string.pref_show_decimals;
    public static int undo = com.jaldador.ke.pennywise.R.string.undo;
}
