/*
 * Appends a range of stored tasks to an upstream message as one DeliveryBatch. Consecutive tasks
 * that share a group id and account name are merged into one batch entry, so callers order the
 * list first. UpstreamPayload uses payloadSize and truncatePayload to measure the message before
 * an append and to roll it back when the result is too large.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class TaskPayloadBuilder {
   public final List tasks;
   public final ThreadStateUpdateBuilder batchWriter;

   public TaskPayloadBuilder(List tasks, ThreadStateUpdateBuilder batchWriter) {
      this.tasks = tasks;
      this.batchWriter = batchWriter;
   }

   /**
    * The byte argument is ignored, so this behaves like the two-argument constructor.
    */
   public TaskPayloadBuilder(List tasks, ThreadStateUpdateBuilder batchWriter, byte ignored) {
      this(tasks, batchWriter);
   }

   public List getTasks() {
      return this.tasks;
   }

   public int payloadSize(MessageBuilder messageBuilder) {
      return messageBuilder.getSerializedSize();
   }

   /**
    * Removes items from the message until its serialized size is no larger than the size given.
    */
   public void truncatePayload(MessageBuilder messageBuilder, int size) {
      while (messageBuilder.getSerializedSize() > size) {
         messageBuilder.removeItem(messageBuilder.getSerializedSize() - 1);
      }
   }

   /**
    * Example: tasks A, A, B, A with start 0 and count 4 give three entries, A with two payloads,
    * then B, then A. Only neighbouring tasks merge.
    */
   public void appendTasks(MessageBuilder messageBuilder, int start, int count) {
      ExecutorHelper.checkArgument(start >= 0);
      ExecutorHelper.checkArgument(start < this.tasks.size());
      ExecutorHelper.checkArgument(count > 0);
      int end = count + start;
      ExecutorHelper.checkArgument(end <= this.tasks.size());
      DeliveryBatchBuilder batchBuilder = DeliveryBatch.newBuilder();
      List payloads = null;
      TargetId groupId = null;
      String accountName = null;
      for (; start < end; start++) {
         StoredPayload task = (StoredPayload) this.tasks.get(start);
         try {
            ChimeTaskData2 taskData = ChimeTaskData2.parseFrom(task.getData());
            // Consecutive tasks of the same group and account share one batch entry.
            if (payloads == null || !taskData.getGroupId().equals(groupId) || !taskData.getAccountName().equals(accountName)) {
               if (payloads != null) {
                  this.batchWriter.addToBatch(batchBuilder, groupId, accountName, payloads);
               }

               groupId = taskData.getGroupId();
               accountName = taskData.getAccountName();
               payloads = new ArrayList();
            }

            // A task should carry exactly one payload. Any other count is logged, but all of its
            // payloads are still added.
            if (taskData.getPayloadCount() != 1) {
               int payloadCount = taskData.getPayloadCount();
               StringBuilder message = new StringBuilder(86);
               message.append("A ChimeTaskData's SdkBatchedUpdate payload should contain 1 thread id, not ");
               message.append(payloadCount);
               NotificationLogger.error("BatchUpdateThreadStateUpstreamTasker", message.toString());
            }

            payloads.addAll(taskData.getPayloads());
         } catch (InvalidProtocolBufferException e) {
            NotificationLogger.exception(
               "BatchUpdateThreadStateUpstreamTasker", e, "Unable to parse SdkBatchedUpdate message in addTaskRequestsToPayload"
            );
         }
      }

      if (payloads != null) {
         this.batchWriter.addToBatch(batchBuilder, groupId, accountName, payloads);
      }

      // If no task in the range parsed, nothing is appended and the message keeps its size.
      if (batchBuilder.getItemsCount() > 0) {
         messageBuilder.addMessage((DeliveryBatch) batchBuilder.build());
      }
   }
}
