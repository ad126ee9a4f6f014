/*
 * Runnable that applies a pending request to the app record found by its appId. It calls
 * applyWithValue or applyWithoutValue depending on whether the request payload currently holds a
 * value, after first calling checkWorkerThread.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
   public final ServiceHost service;
   public final PendingRequest request;
   public TaskRunnable(ServiceHost service, PendingRequest request) {
      this.service = service;
      this.request = request;
   }
   public final void run() {
      this.service.processor.checkWorkerThread();
      if (this.request.payload.value() == null) {
         RequestProcessor processor = this.service.processor;
         PendingRequest request = this.request;
         Objects.requireNonNull(processor);
         AppRecord record = processor.findApp(request.appId);
         // When no record exists for the appId, the request is dropped without any report.
         if (record != null) {
            processor.applyWithoutValue(request, record);
         }
      } else {
         RequestProcessor processor = this.service.processor;
         PendingRequest request = this.request;
         Objects.requireNonNull(processor);
         AppRecord record = processor.findApp(request.appId);
         if (record != null) {
            processor.applyWithValue(request, record);
         }
      }
   }
}
