package jc;

/** Stand-in for the marker Hilt's generated view-model key modules carry; it has no members. */
public interface a_2 {
}
