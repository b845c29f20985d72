package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VrConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser cachedParser;
  public static final VrConfigMessage defaultInstance;

  // Field names are looked up by name through the message info.
  public int a;
  public int b;
  public int c;
  public int d;

  static {
    defaultInstance = new VrConfigMessage();
    GeneratedMessageLite.registerDefaultInstance(VrConfigMessage.class, defaultInstance);
  }

  private VrConfigMessage() {
  }
  
  private final void setB(int value) {
    a |= (1);
    b = value;
  }

  private final void setC(int value) {
    a |= (1 << 1);
    c = value;
  }

  private final void setD(int value) {
    a |= (1 << 2);
    d = value;
  }

  public static GeneratedMessageLite.Builder newBuilder() {
    return (GeneratedMessageLite.Builder) defaultInstance.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
    case 0: // IS_INITIALIZED
      return Byte.valueOf((byte) 1);
    case 1: // SET_MEMOIZED_IS_INITIALIZED
      return null;
    case 2: // BUILD_MESSAGE_INFO
      Object[] obja = new Object[]{"a", "b", "c", "d"};
      return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0004\u0001\u0003\u0004\u0002", obja);
    case 3: // NEW_MUTABLE_INSTANCE
      return new VrConfigMessage();
    case 4: // NEW_BUILDER
      return new LiteMessageBuilder(defaultInstance);
    case 5: // GET_DEFAULT_INSTANCE
      return defaultInstance;
    case 6: { // GET_PARSER
      Parser parser = cachedParser;
      if (parser == null) {
        synchronized (VrConfigMessage.class) {
	      parser = cachedParser;
	      if (parser == null) {
	        parser = new DefaultInstanceBasedParser(defaultInstance);
	        cachedParser = parser;
	      }
        }
      }
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }

  public final static VrConfigMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public final static void setBOf(VrConfigMessage message, int value) {
    message.setB(value);
  }

  public final static void setCOf(VrConfigMessage message, int value) {
    message.setC(value);
  }

  public final static void setDOf(VrConfigMessage message, int value) {
    message.setD(value);
  }
}
