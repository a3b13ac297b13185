/*
 * Holds the preferences screen's R.xml id in a non-final static field.
 */
package res;

/** Resource ids under the names the code reads them by. */
public abstract class XmlRes {
    public static int preferences = com.jaldador.ke.pennywise.R.xml.preferences;
}
