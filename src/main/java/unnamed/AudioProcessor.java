/*
 * Declares a processing stage that works on ByteBuffers. configure takes the input sample rate,
 * channel count and encoding, and can refuse them with UnhandledFormatException. Input is then
 * queued, output read back and end of stream signalled, while flush and reset clear the stage.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {

   /**
    * Zero-capacity direct buffer in native byte order, shared as a constant by every
    * implementation.
    */
   ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

   boolean configure(int sampleRateHz, int channelCount, int encoding) throws AudioProcessor.UnhandledFormatException;

   void flush();

   int getOutputChannelCount();

   int getOutputEncoding();

   int getOutputSampleRate();

   ByteBuffer getOutput();

   boolean isActive();

   boolean isInputEnded();

   void queueEndOfStream();

   void queueInput(ByteBuffer buffer);

   void reset();

   public static final class UnhandledFormatException extends Exception {
      public UnhandledFormatException(int sampleRateHz, int channelCount, int encoding) {
         super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels in encoding " + encoding);
      }
   }
}
