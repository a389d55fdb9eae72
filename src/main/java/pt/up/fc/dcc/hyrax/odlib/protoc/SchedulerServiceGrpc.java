/*
 * Describes a remote scheduling service with nine unary calls and provides both the client and
 * server side of it through the gRPC library. Each call has a lazily built, cached
 * MethodDescriptor that fixes its wire name and the protobuf marshallers for its request and
 * response types. Clients choose one of three stub styles (callback, blocking or future) over a
 * Channel, and each stub method passes that shared descriptor to gRPC's ClientCalls. On the
 * server, a subclass of SchedulerServiceImplBase overrides the calls it serves. bindService pairs
 * every descriptor with a MethodHandlers instance whose numeric id routes incoming requests to the
 * matching override. The descriptor getters and getServiceDescriptor all lock the same class
 * monitor, so concurrent first use still builds each object only once.
 */
package pt.up.fc.dcc.hyrax.odlib.protoc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Groups every descriptor, stub and server base for the service as static or nested members, so
 * callers reach everything without creating an instance.
 */
public final class SchedulerServiceGrpc {

  /**
   * Private, so the class cannot be instantiated.
   */
  private SchedulerServiceGrpc() {}

  /**
   * Bare name with no package prefix, so every full method name has the form
   * SchedulerService/<call>, for example SchedulerService/schedule. The builders below spell the
   * same name as a literal, so the constant and those literals must change together or client and
   * server will disagree.
   */
  public static final String SERVICE_NAME = "SchedulerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ODProto.JobDetails,
      ODProto.Worker> getScheduleMethod;

  /**
   * Returns the descriptor for schedule, which sends a JobDetails and receives a Worker. It builds
   * the descriptor on first use with double-checked locking, and every later call returns the same
   * cached instance, which the stubs, bindService and getServiceDescriptor all share.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "schedule",
      requestType = ODProto.JobDetails.class,
      responseType = ODProto.Worker.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.JobDetails,
      ODProto.Worker> getScheduleMethod() {
    // The local copy lets the fast path read the volatile field only once and return a value that
    // no other thread can change between the check and the return.
    io.grpc.MethodDescriptor<ODProto.JobDetails, ODProto.Worker> getScheduleMethod;
    // First check, without the lock: once the descriptor is built, every call returns here without
    // synchronizing.
    if ((getScheduleMethod = SchedulerServiceGrpc.getScheduleMethod) == null) {
      // Reached only while the descriptor is still unbuilt; the class lock lets one builder at a
      // time through.
      synchronized (SchedulerServiceGrpc.class) {
        // Checked again under the lock, because another thread may have built and stored the
        // descriptor between the first read and taking the lock.
        if ((getScheduleMethod = SchedulerServiceGrpc.getScheduleMethod) == null) {
          // Field and local are assigned in one statement, and the volatile write publishes a
          // fully built descriptor to other threads. The default instances serve only as
          // prototypes for the protobuf marshallers. setSampledToLocalTracing marks the method for
          // gRPC's local trace sampling. The schema supplier lets reflection tooling find the
          // proto definition under the name schedule.
          SchedulerServiceGrpc.getScheduleMethod = getScheduleMethod = 
              io.grpc.MethodDescriptor.<ODProto.JobDetails, ODProto.Worker>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "schedule"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.JobDetails.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Worker.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("schedule"))
              .build();
        }
      }
    }
    return getScheduleMethod;
  }

  /**
   * Cache for the notifyJobComplete descriptor. It stays null until its getter first runs, and it
   * is volatile so the getter's unlocked read sees a fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.JobDetails,
      com.google.protobuf.Empty> getNotifyJobCompleteMethod;

  /**
   * Same lazy pattern as schedule, for notifyJobComplete: a JobDetails goes in and a protobuf
   * Empty comes back, so the caller learns only whether the call succeeded.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "notifyJobComplete",
      requestType = ODProto.JobDetails.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.JobDetails,
      com.google.protobuf.Empty> getNotifyJobCompleteMethod() {
    io.grpc.MethodDescriptor<ODProto.JobDetails, com.google.protobuf.Empty> getNotifyJobCompleteMethod;
    if ((getNotifyJobCompleteMethod = SchedulerServiceGrpc.getNotifyJobCompleteMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getNotifyJobCompleteMethod = SchedulerServiceGrpc.getNotifyJobCompleteMethod) == null) {
          // The request and response marshallers must match the descriptor's type parameters,
          // since this one descriptor drives encoding on the client and decoding on the server.
          SchedulerServiceGrpc.getNotifyJobCompleteMethod = getNotifyJobCompleteMethod = 
              io.grpc.MethodDescriptor.<ODProto.JobDetails, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "notifyJobComplete"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.JobDetails.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("notifyJobComplete"))
              .build();
        }
      }
    }
    return getNotifyJobCompleteMethod;
  }

  /**
   * Cache for the notifyWorkerUpdate descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getNotifyWorkerUpdateMethod;

  /**
   * Lazily built descriptor for notifyWorkerUpdate, which sends a Worker and receives a Status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "notifyWorkerUpdate",
      requestType = ODProto.Worker.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getNotifyWorkerUpdateMethod() {
    io.grpc.MethodDescriptor<ODProto.Worker, ODProto.Status> getNotifyWorkerUpdateMethod;
    if ((getNotifyWorkerUpdateMethod = SchedulerServiceGrpc.getNotifyWorkerUpdateMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getNotifyWorkerUpdateMethod = SchedulerServiceGrpc.getNotifyWorkerUpdateMethod) == null) {
          SchedulerServiceGrpc.getNotifyWorkerUpdateMethod = getNotifyWorkerUpdateMethod = 
              io.grpc.MethodDescriptor.<ODProto.Worker, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "notifyWorkerUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Worker.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("notifyWorkerUpdate"))
              .build();
        }
      }
    }
    return getNotifyWorkerUpdateMethod;
  }

  /**
   * Cache for the notifyWorkerFailure descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getNotifyWorkerFailureMethod;

  /**
   * notifyWorkerFailure uses the same message types as notifyWorkerUpdate. Only the full method
   * name, SchedulerService/notifyWorkerFailure, tells the two apart on the wire, so server
   * dispatch depends on that name and not on the types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "notifyWorkerFailure",
      requestType = ODProto.Worker.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getNotifyWorkerFailureMethod() {
    io.grpc.MethodDescriptor<ODProto.Worker, ODProto.Status> getNotifyWorkerFailureMethod;
    if ((getNotifyWorkerFailureMethod = SchedulerServiceGrpc.getNotifyWorkerFailureMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getNotifyWorkerFailureMethod = SchedulerServiceGrpc.getNotifyWorkerFailureMethod) == null) {
          SchedulerServiceGrpc.getNotifyWorkerFailureMethod = getNotifyWorkerFailureMethod = 
              io.grpc.MethodDescriptor.<ODProto.Worker, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "notifyWorkerFailure"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Worker.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("notifyWorkerFailure"))
              .build();
        }
      }
    }
    return getNotifyWorkerFailureMethod;
  }

  /**
   * Cache for the setScheduler descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Scheduler,
      ODProto.Status> getSetSchedulerMethod;

  /**
   * Lazily built descriptor for setScheduler, which sends a Scheduler message and receives a
   * Status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setScheduler",
      requestType = ODProto.Scheduler.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Scheduler,
      ODProto.Status> getSetSchedulerMethod() {
    io.grpc.MethodDescriptor<ODProto.Scheduler, ODProto.Status> getSetSchedulerMethod;
    if ((getSetSchedulerMethod = SchedulerServiceGrpc.getSetSchedulerMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getSetSchedulerMethod = SchedulerServiceGrpc.getSetSchedulerMethod) == null) {
          SchedulerServiceGrpc.getSetSchedulerMethod = getSetSchedulerMethod = 
              io.grpc.MethodDescriptor.<ODProto.Scheduler, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "setScheduler"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Scheduler.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("setScheduler"))
              .build();
        }
      }
    }
    return getSetSchedulerMethod;
  }

  /**
   * Cache for the listSchedulers descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Schedulers> getListSchedulersMethod;

  /**
   * listSchedulers takes Empty, so its request carries no fields; the answer is a Schedulers
   * message.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listSchedulers",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Schedulers.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Schedulers> getListSchedulersMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Schedulers> getListSchedulersMethod;
    if ((getListSchedulersMethod = SchedulerServiceGrpc.getListSchedulersMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getListSchedulersMethod = SchedulerServiceGrpc.getListSchedulersMethod) == null) {
          SchedulerServiceGrpc.getListSchedulersMethod = getListSchedulersMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Schedulers>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "listSchedulers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Schedulers.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("listSchedulers"))
              .build();
        }
      }
    }
    return getListSchedulersMethod;
  }

  /**
   * Cache for the updateSmartSchedulerWeights descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Weights,
      ODProto.Status> getUpdateSmartSchedulerWeightsMethod;

  /**
   * Lazily built descriptor for updateSmartSchedulerWeights, which sends a Weights message and
   * receives a Status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateSmartSchedulerWeights",
      requestType = ODProto.Weights.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Weights,
      ODProto.Status> getUpdateSmartSchedulerWeightsMethod() {
    io.grpc.MethodDescriptor<ODProto.Weights, ODProto.Status> getUpdateSmartSchedulerWeightsMethod;
    if ((getUpdateSmartSchedulerWeightsMethod = SchedulerServiceGrpc.getUpdateSmartSchedulerWeightsMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getUpdateSmartSchedulerWeightsMethod = SchedulerServiceGrpc.getUpdateSmartSchedulerWeightsMethod) == null) {
          SchedulerServiceGrpc.getUpdateSmartSchedulerWeightsMethod = getUpdateSmartSchedulerWeightsMethod = 
              io.grpc.MethodDescriptor.<ODProto.Weights, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "updateSmartSchedulerWeights"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Weights.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("updateSmartSchedulerWeights"))
              .build();
        }
      }
    }
    return getUpdateSmartSchedulerWeightsMethod;
  }

  /**
   * Cache for the testService descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.ServiceStatus> getTestServiceMethod;

  /**
   * testService takes Empty and answers with a ServiceStatus; it is the only call whose response
   * type is ServiceStatus.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "testService",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.ServiceStatus.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.ServiceStatus> getTestServiceMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.ServiceStatus> getTestServiceMethod;
    if ((getTestServiceMethod = SchedulerServiceGrpc.getTestServiceMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getTestServiceMethod = SchedulerServiceGrpc.getTestServiceMethod) == null) {
          SchedulerServiceGrpc.getTestServiceMethod = getTestServiceMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.ServiceStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "testService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.ServiceStatus.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("testService"))
              .build();
        }
      }
    }
    return getTestServiceMethod;
  }

  /**
   * Cache for the stopService descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getStopServiceMethod;

  /**
   * Lazily built descriptor for stopService, which takes Empty and answers with a Status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "stopService",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getStopServiceMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Status> getStopServiceMethod;
    if ((getStopServiceMethod = SchedulerServiceGrpc.getStopServiceMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getStopServiceMethod = SchedulerServiceGrpc.getStopServiceMethod) == null) {
          SchedulerServiceGrpc.getStopServiceMethod = getStopServiceMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SchedulerService", "stopService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("stopService"))
              .build();
        }
      }
    }
    return getStopServiceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SchedulerServiceStub newStub(io.grpc.Channel channel) {
    // Each call on this stub returns at once and later delivers the reply or the error to the
    // StreamObserver the caller passes in.
    return new SchedulerServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SchedulerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on this stub waits on the calling thread until the server answers or the call
    // fails.
    return new SchedulerServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SchedulerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns a future at once, without taking an observer.
    return new SchedulerServiceFutureStub(channel);
  }

  /**
   * By default each call method answers with an UNIMPLEMENTED status through
   * asyncUnimplementedUnaryCall. A subclass therefore overrides only the calls it serves, and any
   * other call still receives a proper error instead of hanging.
   */
  public static abstract class SchedulerServiceImplBase implements io.grpc.BindableService {

    /**
     * An override must finish the call through responseObserver, with onNext followed by
     * onCompleted, or with onError, because gRPC sends the reply only through that observer.
     */
    public void schedule(ODProto.JobDetails request,
        io.grpc.stub.StreamObserver<ODProto.Worker> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getScheduleMethod(), responseObserver);
    }

    public void notifyJobComplete(ODProto.JobDetails request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNotifyJobCompleteMethod(), responseObserver);
    }

    public void notifyWorkerUpdate(ODProto.Worker request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNotifyWorkerUpdateMethod(), responseObserver);
    }

    public void notifyWorkerFailure(ODProto.Worker request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNotifyWorkerFailureMethod(), responseObserver);
    }

    public void setScheduler(ODProto.Scheduler request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetSchedulerMethod(), responseObserver);
    }

    public void listSchedulers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Schedulers> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListSchedulersMethod(), responseObserver);
    }

    public void updateSmartSchedulerWeights(ODProto.Weights request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateSmartSchedulerWeightsMethod(), responseObserver);
    }

    public void testService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.ServiceStatus> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTestServiceMethod(), responseObserver);
    }

    public void stopService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStopServiceMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. It registers all nine descriptors, each with
     * a MethodHandlers that holds this instance and the matching METHODID constant.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder starts from getServiceDescriptor, and build checks that the added methods
      // match that descriptor's methods. Adding a call therefore means updating
      // getServiceDescriptor, this chain, the METHODID constants and the dispatch switch together.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getScheduleMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ODProto.JobDetails,
                ODProto.Worker>(
                  this, METHODID_SCHEDULE)))
          .addMethod(
            getNotifyJobCompleteMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ODProto.JobDetails,
                com.google.protobuf.Empty>(
                  this, METHODID_NOTIFY_JOB_COMPLETE)))
          .addMethod(
            getNotifyWorkerUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ODProto.Worker,
                ODProto.Status>(
                  this, METHODID_NOTIFY_WORKER_UPDATE)))
          .addMethod(
            getNotifyWorkerFailureMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ODProto.Worker,
                ODProto.Status>(
                  this, METHODID_NOTIFY_WORKER_FAILURE)))
          .addMethod(
            getSetSchedulerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ODProto.Scheduler,
                ODProto.Status>(
                  this, METHODID_SET_SCHEDULER)))
          .addMethod(
            getListSchedulersMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Schedulers>(
                  this, METHODID_LIST_SCHEDULERS)))
          .addMethod(
            getUpdateSmartSchedulerWeightsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ODProto.Weights,
                ODProto.Status>(
                  this, METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS)))
          .addMethod(
            getTestServiceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.ServiceStatus>(
                  this, METHODID_TEST_SERVICE)))
          .addMethod(
            getStopServiceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Status>(
                  this, METHODID_STOP_SERVICE)))
          .build();
    }
  }

  /**
   * Callback-style stub. Instances are immutable: each AbstractStub with* option produces a new
   * stub through build instead of changing this one.
   */
  public static final class SchedulerServiceStub extends io.grpc.stub.AbstractStub<SchedulerServiceStub> {
    /**
     * Private constructors leave newStub as the only way to create a stub from outside; this one
     * starts with default call options.
     */
    private SchedulerServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SchedulerServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a caller derives a stub with different options, for example
     * through withDeadlineAfter. It must return the same concrete type so the derived stub keeps
     * the typed call methods.
     */
    @Override
    protected SchedulerServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SchedulerServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall on the channel with this stub's options on every invocation and
     * returns without waiting. The Worker or the failure reaches responseObserver later, possibly
     * on another thread.
     */
    public void schedule(ODProto.JobDetails request,
        io.grpc.stub.StreamObserver<ODProto.Worker> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getScheduleMethod(), getCallOptions()), request, responseObserver);
    }

    public void notifyJobComplete(ODProto.JobDetails request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNotifyJobCompleteMethod(), getCallOptions()), request, responseObserver);
    }

    public void notifyWorkerUpdate(ODProto.Worker request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNotifyWorkerUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    public void notifyWorkerFailure(ODProto.Worker request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNotifyWorkerFailureMethod(), getCallOptions()), request, responseObserver);
    }

    public void setScheduler(ODProto.Scheduler request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetSchedulerMethod(), getCallOptions()), request, responseObserver);
    }

    public void listSchedulers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Schedulers> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListSchedulersMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateSmartSchedulerWeights(ODProto.Weights request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateSmartSchedulerWeightsMethod(), getCallOptions()), request, responseObserver);
    }

    public void testService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.ServiceStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTestServiceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback pattern for stopService. The returned Status arrives only through the
     * observer, so a caller that needs to wait must do so in its own code.
     */
    public void stopService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStopServiceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking-style stub; it derives new instances through build in the same way as the callback
   * stub.
   */
  public static final class SchedulerServiceBlockingStub extends io.grpc.stub.AbstractStub<SchedulerServiceBlockingStub> {
    private SchedulerServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SchedulerServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SchedulerServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SchedulerServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the server answers. A non-OK status is thrown as a StatusRuntimeException
     * rather than returned, so the caller gets either a Worker or an exception.
     */
    public ODProto.Worker schedule(ODProto.JobDetails request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getScheduleMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty on success, so the value carries nothing; success means that no exception was
     * thrown.
     */
    public com.google.protobuf.Empty notifyJobComplete(ODProto.JobDetails request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNotifyJobCompleteMethod(), getCallOptions(), request);
    }

    public ODProto.Status notifyWorkerUpdate(ODProto.Worker request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNotifyWorkerUpdateMethod(), getCallOptions(), request);
    }

    public ODProto.Status notifyWorkerFailure(ODProto.Worker request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNotifyWorkerFailureMethod(), getCallOptions(), request);
    }

    public ODProto.Status setScheduler(ODProto.Scheduler request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetSchedulerMethod(), getCallOptions(), request);
    }

    /**
     * The caller still passes an Empty request, usually the default instance, because the
     * descriptor expects a message.
     */
    public ODProto.Schedulers listSchedulers(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListSchedulersMethod(), getCallOptions(), request);
    }

    public ODProto.Status updateSmartSchedulerWeights(ODProto.Weights request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateSmartSchedulerWeightsMethod(), getCallOptions(), request);
    }

    public ODProto.ServiceStatus testService(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTestServiceMethod(), getCallOptions(), request);
    }

    public ODProto.Status stopService(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getStopServiceMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style stub; it derives new instances through build in the same way as the other two
   * stubs.
   */
  public static final class SchedulerServiceFutureStub extends io.grpc.stub.AbstractStub<SchedulerServiceFutureStub> {
    private SchedulerServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SchedulerServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SchedulerServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SchedulerServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture at once. The future completes with the Worker or fails with the
     * call's status error, and cancelling the future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<ODProto.Worker> schedule(
        ODProto.JobDetails request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getScheduleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> notifyJobComplete(
        ODProto.JobDetails request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getNotifyJobCompleteMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> notifyWorkerUpdate(
        ODProto.Worker request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getNotifyWorkerUpdateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> notifyWorkerFailure(
        ODProto.Worker request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getNotifyWorkerFailureMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> setScheduler(
        ODProto.Scheduler request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetSchedulerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Schedulers> listSchedulers(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListSchedulersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> updateSmartSchedulerWeights(
        ODProto.Weights request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateSmartSchedulerWeightsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.ServiceStatus> testService(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTestServiceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> stopService(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStopServiceMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids for MethodHandlers. Each value must be unique and must appear both in bindService
   * and in the invoke switch; the ids are used only within this class and are never sent on the
   * wire.
   */
  private static final int METHODID_SCHEDULE = 0;
  private static final int METHODID_NOTIFY_JOB_COMPLETE = 1;
  private static final int METHODID_NOTIFY_WORKER_UPDATE = 2;
  private static final int METHODID_NOTIFY_WORKER_FAILURE = 3;
  private static final int METHODID_SET_SCHEDULER = 4;
  private static final int METHODID_LIST_SCHEDULERS = 5;
  private static final int METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS = 6;
  private static final int METHODID_TEST_SERVICE = 7;
  private static final int METHODID_STOP_SERVICE = 8;

  /**
   * One adapter type serves every call shape. Each instance is bound to one method id and forwards
   * gRPC's server callback to the matching override on serviceImpl.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object whose overrides receive the calls; all nine handlers built by one
     * bindService call share it.
     */
    private final SchedulerServiceImplBase serviceImpl;
    /**
     * Selects the branch in invoke, for example 4 routes to setScheduler.
     */
    private final int methodId;

    MethodHandlers(SchedulerServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary and server-streaming calls. The unchecked casts hold because
     * bindService pairs each id with the descriptor whose marshallers produce exactly these types;
     * for example, id 0 only ever receives a JobDetails and replies with a Worker.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SCHEDULE:
          serviceImpl.schedule((ODProto.JobDetails) request,
              (io.grpc.stub.StreamObserver<ODProto.Worker>) responseObserver);
          break;
        case METHODID_NOTIFY_JOB_COMPLETE:
          serviceImpl.notifyJobComplete((ODProto.JobDetails) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_NOTIFY_WORKER_UPDATE:
          serviceImpl.notifyWorkerUpdate((ODProto.Worker) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_NOTIFY_WORKER_FAILURE:
          serviceImpl.notifyWorkerFailure((ODProto.Worker) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_SET_SCHEDULER:
          serviceImpl.setScheduler((ODProto.Scheduler) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_LIST_SCHEDULERS:
          serviceImpl.listSchedulers((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Schedulers>) responseObserver);
          break;
        case METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS:
          serviceImpl.updateSmartSchedulerWeights((ODProto.Weights) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_TEST_SERVICE:
          serviceImpl.testService((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.ServiceStatus>) responseObserver);
          break;
        case METHODID_STOP_SERVICE:
          serviceImpl.stopService((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        // Reached only for an id that has no case, which handlers built by bindService never
        // carry.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. No call of this service streams
     * requests, so the switch has no cases and any invocation throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf reflection data for the service. The file descriptor comes from ODProto, and
   * the service descriptor is found in it by the literal name SchedulerService, which must match
   * SERVICE_NAME.
   */
  private static abstract class SchedulerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SchedulerServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // The whole proto file that declares the service and its message types.
      return ODProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("SchedulerService");
    }
  }

  /**
   * Attached to the whole-service descriptor, which needs only the file and service levels.
   */
  private static final class SchedulerServiceFileDescriptorSupplier
      extends SchedulerServiceBaseDescriptorSupplier {
    SchedulerServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor. It keeps just the call name and looks up the protobuf
   * MethodDescriptor on each request instead of caching it.
   */
  private static final class SchedulerServiceMethodDescriptorSupplier
      extends SchedulerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Plain call name without the service prefix, for example listSchedulers.
     */
    private final String methodName;

    SchedulerServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    /**
     * Looks the name up in the service descriptor, so the string given in each getter, such as
     * notifyWorkerFailure, must match the call name declared in the proto file.
     */
    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Descriptor for the whole service, built on first demand by getServiceDescriptor and reused
   * afterwards.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, using the same double-checked locking as the method
   * getters; bindService and reflection tooling read it.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called inside also lock SchedulerServiceGrpc.class. Java monitors are
      // reentrant, so this nested locking on the same thread does not deadlock.
      synchronized (SchedulerServiceGrpc.class) {
        // Read again under the lock, because another thread may have finished building between the
        // first read and acquiring the lock.
        result = serviceDescriptor;
        if (result == null) {
          // Lists all nine method descriptors in the same order as the METHODID values.
          // ServiceDescriptor rejects methods whose full name carries a different service name or
          // is duplicated, so the literal names in the getters must agree with SERVICE_NAME.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SchedulerServiceFileDescriptorSupplier())
              .addMethod(getScheduleMethod())
              .addMethod(getNotifyJobCompleteMethod())
              .addMethod(getNotifyWorkerUpdateMethod())
              .addMethod(getNotifyWorkerFailureMethod())
              .addMethod(getSetSchedulerMethod())
              .addMethod(getListSchedulersMethod())
              .addMethod(getUpdateSmartSchedulerWeightsMethod())
              .addMethod(getTestServiceMethod())
              .addMethod(getStopServiceMethod())
              .build();
        }
      }
    }
    return result;
  }
}
