/*
 * Builds a short lowercase base-36 identifier from the current time scaled by a random factor.
 */
package unnamed;

import java.util.Random;

public final class RandomIdGenerator
{
  public static String generate()
  {
    String ret = "";
    long time = System.currentTimeMillis();
    Random r = new Random();
    r.setSeed(System.currentTimeMillis());
    float x = r.nextFloat();
    // x*x*55 % (5x) lies in [0, 5x), so the seed is the time times a factor below 5; x == 0 gives
    // NaN, which casts to 0 and yields "0".
    long seed = (long)(time * (x * x * 55.0F % (5.0F * x)));
    // emit the value as base-36 digits, least significant first
    do
    {
      // Example: seed 71 gives digit 35 ('z') and leaves 1, which gives '1', so the result is
      // "z1".
      int i = (int)(seed % 36L);
      seed = (seed - i) / 36L;
      ret = ret + (i <= 35 ? i <= 18 ? i <= 9 ? String.valueOf(i).charAt(0) : i <= 13 ? i <= 11 ? i == 10 ? 'a' : 'b' : i == 12 ? 'c' : 'd' : i <= 15 ? i == 14 ? 'e' : 'f' : i == 16 ? 'g' : i == 17 ? 'h' : 'i' : i <= 27 ? i <= 22 ? i <= 20 ? i == 19 ? 'j' : 'k' : i == 21 ? 'l' : 'm' : i <= 24 ? i == 23 ? 'n' : 'o' : i == 25 ? 'p' : i == 26 ? 'q' : 'r' : i <= 31 ? i <= 29 ? i == 28 ? 's' : 't' : i == 30 ? 'u' : 'v' : i <= 33 ? i == 32 ? 'w' : 'x' : i == 34 ? 'y' : 'z' : 'z');
    }
    while (seed > 0L);
    return ret;
  }
}
