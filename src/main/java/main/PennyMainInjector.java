/*
 * An interface with one method that receives a PennyMain to inject into.
 */
package main;

import com.jaldador.ke.pennywise.views.PennyMain;

public interface PennyMainInjector {
    void injectPennyMain(PennyMain main);
}
