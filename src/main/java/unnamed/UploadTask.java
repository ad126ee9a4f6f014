/*
 * Runnable that performs one HTTP request and hands the outcome to the owner's scheduler as an
 * UploadResult. It adds the given headers and compresses any body through the owner's compressor.
 * The body is sent labelled gzip with a fixed length, then the whole response is read into memory.
 * Each path out of run posts one UploadResult: with the body on success, with the IOException on
 * I/O failure, or with neither before any other throwable is rethrown.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class UploadTask implements Runnable {
   public final String appId;
   public final byte[] body;
   public final Map<String, String> headers;
   public final UploadCallback listener;
   public final URL url;
   public final Uploader owner;

   /**
    * appId is checked by Preconditions.checkNotEmpty before it is stored.
    */
   public UploadTask(Uploader owner, String appId, URL url, byte[] body, Map<String, String> headers, UploadCallback listener) {
      this.owner = owner;
      Preconditions.checkNotEmpty(appId);
      this.url = url;
      this.body = body;
      this.listener = listener;
      this.appId = appId;
      this.headers = headers;
   }

   @Override
   public final void run() {
      this.owner.ensureInitialized();
      OutputStream outputStream = null;
      HttpURLConnection connection = null;
      Map<String, List<String>> responseHeaders = null;
      // These stay 0 and null when a failure comes before the response is read, and the result
      // passes them on that way.
      int responseCode = 0;
      byte[] responseBody;

      try {
         connection = this.owner.openConnection(this.url);
         if (this.headers != null) {
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
               connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
         }

         if (this.body != null) {
            byte[] compressed = this.owner.services.compressor().compress(this.body);
            // setFixedLengthStreamingMode needs the compressed size, not the original one, because
            // exactly that number of bytes must then be written.
            int length = compressed.length;
            this.owner.runtime.logger().detailLog.logWith("Uploading data. size", length);
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-Encoding", "gzip");
            // This must be set before connect, because HttpURLConnection rejects the fixed-length
            // setting once it is connected.
            connection.setFixedLengthStreamingMode(length);
            connection.connect();
            outputStream = connection.getOutputStream();
            outputStream.write(compressed);
            outputStream.close();
            // Closed cleanly, so a later failure must not close it again
            outputStream = null;
         }

         // The code and headers are read before getInputStream. For status 400 and above,
         // HttpURLConnection throws IOException there, and the catch then still reports this code
         // and these headers.
         responseCode = connection.getResponseCode();
         responseHeaders = connection.getHeaderFields();

         InputStream inputStream = null;
         try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] chunk = new byte[1024];

            while (true) {
               int read = inputStream.read(chunk);
               // read returns -1 at end of stream, and a zero count ends the loop as well.
               if (read <= 0) {
                  break;
               }

               buffer.write(chunk, 0, read);
            }

            responseBody = buffer.toByteArray();
         } finally {
            if (inputStream != null) {
               inputStream.close();
            }
         }
      } catch (IOException e) {
         // An I/O failure is reported through the result with the exception and no body, and run
         // then returns normally.
         this.releaseAfterFailure(outputStream, connection);
         this.owner.runtime.scheduler().post(new UploadResult(this.appId, this.listener, responseCode, e, null, responseHeaders));
         return;
      } catch (Throwable e) {
         this.releaseAfterFailure(outputStream, connection);
         // Any other throwable still posts a result, with no exception and no body, and then
         // propagates to whatever runs this task.
         this.owner.runtime.scheduler().post(new UploadResult(this.appId, this.listener, responseCode, null, null, responseHeaders));
         throw e;
      }

      // On success, the connection is disconnected before the result carrying the response body is
      // posted.
      connection.disconnect();
      this.owner.runtime.scheduler().post(new UploadResult(this.appId, this.listener, responseCode, null, responseBody, responseHeaders));
   }

   // Closes the pending upload stream and the connection after a failed request
   private void releaseAfterFailure(OutputStream outputStream, HttpURLConnection connection) {
      // The stream is non-null only if the failure happened between getOutputStream and its clean
      // close. A close error is logged rather than thrown, so the disconnect below still runs.
      if (outputStream != null) {
         try {
            outputStream.close();
         } catch (IOException e) {
            this.owner.runtime.logger().errorLog.logWithPair("Error closing HTTP compressed POST connection output stream. appId", EventLogger.forLog(this.appId), e);
         }
      }

      if (connection != null) {
         connection.disconnect();
      }
   }
}
