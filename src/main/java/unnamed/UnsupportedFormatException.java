/*
 * Checked exception whose message reports the sample rate, channel count and encoding of an
 * unhandled format.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
  public UnsupportedFormatException(int sampleRate,
      int channels,
      int encoding) {
    super("Unhandled format: " + sampleRate + " Hz, " + channels +
	  " channels in encoding " + encoding);
  }
}
