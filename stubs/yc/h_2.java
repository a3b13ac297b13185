package yc;

/** Stand-in name for kotlin.jvm.internal.FunctionAdapter (a: getFunctionDelegate). */
public interface h_2 {
    kc.c_2 a();
}
