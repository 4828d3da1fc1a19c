package app.math;

public abstract class Arithmetic {

  // (value - origin) * scale + offset
  public static int scaleOffset(int value, int origin, int scale, int offset) {
    // Int math wraps silently on overflow; e.g. (7 - 2) * 3 + 1 = 16.
    return (value - origin) * scale + offset;
  }

  // (seed + hash of s) * multiplier
  public static int hashScale(int seed, int multiplier, String s) {
    // A null s throws NullPointerException here.
    int hash = s.hashCode();
    return (seed + hash) * multiplier;
  }
}
