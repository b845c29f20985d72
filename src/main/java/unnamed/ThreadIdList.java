package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class ThreadIdList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser parser;
   public static final ThreadIdList defaultInstance = new ThreadIdList();
   // Field name "a" is looked up by the message info below.
   public ProtobufList a = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(ThreadIdList.class, defaultInstance);
   }

   private ThreadIdList() {
   }

   public static GeneratedMessageLite.Builder newBuilder() {
      return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
   }

   public static ThreadIdList getDefaultInstance() {
      return defaultInstance;
   }

   private final void addAllThreadIds(Iterable values) {
      if (!this.a.isModifiable()) {
         this.a = GeneratedMessageLite.mutableCopy(this.a);
      }

      AbstractMessageLite.addAll(values, this.a);
   }

   public static void addAllThreadIdsTo(ThreadIdList message, Iterable values) {
      message.addAllThreadIds(values);
   }

   public final List getThreadIds() {
      return this.a;
   }

   public final int getThreadIdsCount() {
      return this.a.size();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = new Object[]{"a", CustomPayload.class};
            return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
         }
         case 3:
            return new ThreadIdList();
         case 4:
            return new LiteMessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            Parser parser = ThreadIdList.parser;
            if (parser == null) {
               synchronized (ThreadIdList.class) {
                  parser = ThreadIdList.parser;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(defaultInstance);
                     ThreadIdList.parser = parser;
                  }
               }
            }

            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }
}
