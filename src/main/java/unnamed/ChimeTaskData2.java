package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class ChimeTaskData2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser parser;
   public static final ChimeTaskData2 defaultInstance = new ChimeTaskData2();
   // Field names "a" to "d" are looked up by the message info below.
   public int a;
   public TargetId c;
   public ProtobufList b = emptyProtobufList();
   public String d = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ChimeTaskData2.class, defaultInstance);
   }

   private ChimeTaskData2() {
   }

   public static ChimeTaskData2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ChimeTaskData2) GeneratedMessageLite.parseFrom(defaultInstance, data);
   }

   public static GeneratedMessageLite.Builder newBuilder() {
      return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
   }

   public static ChimeTaskData2 getDefaultInstance() {
      return defaultInstance;
   }

   final void ensurePayloadIsMutable() {
      if (!this.b.isModifiable()) {
         this.b = GeneratedMessageLite.mutableCopy(this.b);
      }
   }

   private final void addPayload(Credential value) {
      if (value != null) {
         this.ensurePayloadIsMutable();
         this.b.add(value);
      } else {
         throw new NullPointerException();
      }
   }

   private final void addAllPayload(Iterable values) {
      this.ensurePayloadIsMutable();
      AbstractMessageLite.addAll(values, this.b);
   }

   public static void addPayloadTo(ChimeTaskData2 message, Credential value) {
      message.addPayload(value);
   }

   public static void addAllPayloadTo(ChimeTaskData2 message, Iterable values) {
      message.addAllPayload(values);
   }

   public final TargetId getGroupId() {
      TargetId groupId = this.c;
      if (groupId == null) {
         groupId = TargetId.defaultInstance;
      }

      return groupId;
   }

   private final void setGroupId(TargetId value) {
      if (value != null) {
         this.c = value;
         this.a |= 1;
      } else {
         throw new NullPointerException();
      }
   }

   public static void setGroupIdOn(ChimeTaskData2 message, TargetId value) {
      message.setGroupId(value);
   }

   public final String getAccountName() {
      return this.d;
   }

   private final void setAccountName(String value) {
      if (value != null) {
         this.a |= 2;
         this.d = value;
      } else {
         throw new NullPointerException();
      }
   }

   public static void setAccountNameOn(ChimeTaskData2 message, String value) {
      message.setAccountName(value);
   }

   public final List getPayloads() {
      return this.b;
   }

   public final int getPayloadCount() {
      return this.b.size();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = new Object[]{"a", "b", Credential.class, "c", "d"};
            return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t\u0000\u0003\b\u0001", objects);
         }
         case 3:
            return new ChimeTaskData2();
         case 4:
            return new LiteMessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         case 6: {
            Parser parser = ChimeTaskData2.parser;
            if (parser == null) {
               synchronized (ChimeTaskData2.class) {
                  parser = ChimeTaskData2.parser;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(defaultInstance);
                     ChimeTaskData2.parser = parser;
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
