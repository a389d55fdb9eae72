/*
 * Checks the generated SchedulerService bindings against the example's in-memory scheduler over an
 * in-process transport. Each test that needs a server starts its own through serve, which stores
 * server and channel in fields so the After method can close them; a test that never serves leaves
 * them null. The tests cover the blocking, async and future stubs, how handler errors and
 * unoverridden handlers reach the client as statuses, and whether the service and method
 * descriptors agree with the proto schema.
 */
package pt.up.fc.dcc.hyrax.odlib.protoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.Message;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import pt.up.fc.dcc.hyrax.odlib.example.SchedulerServiceExample.InMemoryScheduler;

public class SchedulerServiceGrpcTest {
  private Server server;
  private ManagedChannel channel;

  /**
   * A freshly generated name keeps servers of different tests apart, and directExecutor on both
   * ends runs handlers on the calling thread. The fields are overwritten, so a test that serves
   * twice must shut down the first pair itself.
   */
  private ManagedChannel serve(BindableService service) throws Exception {
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).directExecutor().addService(service.bindService())
        .build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    return channel;
  }

  @After
  public void shutDown() throws Exception {
    // Tests such as descriptorsMatchTheSchema never serve, so there is nothing to close.
    if (server == null) {
      return;
    }
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  private static ODProto.Worker worker(String id) {
    return ODProto.Worker.newBuilder().setId(id).build();
  }

  private static ODProto.JobDetails job(long id) {
    return ODProto.JobDetails.newBuilder().setId(id).build();
  }

  @Test
  public void blockingStubReachesEachOfTheNineHandlers() throws Exception {
    SchedulerServiceGrpc.SchedulerServiceBlockingStub stub =
        SchedulerServiceGrpc.newBlockingStub(serve(new InMemoryScheduler()));
    Empty empty = Empty.getDefaultInstance();

    // Each code is the worker count after the call: 1, 2, 3, then 2 once b is removed.
    assertEquals(1, stub.notifyWorkerUpdate(worker("a")).getCode());
    assertEquals(2, stub.notifyWorkerUpdate(worker("b")).getCode());
    assertEquals(3, stub.notifyWorkerUpdate(worker("c")).getCode());
    assertEquals(2, stub.notifyWorkerFailure(worker("b")).getCode());
    // The remaining workers are a then c; job 5 gives 5 mod 2 = 1, so c, and job 6 gives 0, so a.
    assertEquals("c", stub.schedule(job(5)).getId());
    assertEquals("a", stub.schedule(job(6)).getId());
    assertEquals(empty, stub.notifyJobComplete(job(5)));

    // Codes are list sizes, and listSchedulers returns the schedulers in the order they were set.
    assertEquals(1, stub.setScheduler(ODProto.Scheduler.newBuilder().setId("fifo").build()).getCode());
    assertEquals(2, stub.setScheduler(ODProto.Scheduler.newBuilder().setId("smart").build()).getCode());
    ODProto.Schedulers schedulers = stub.listSchedulers(empty);
    assertEquals(2, schedulers.getSchedulerCount());
    assertEquals("fifo", schedulers.getScheduler(0).getId());
    assertEquals("smart", schedulers.getScheduler(1).getId());

    ODProto.Weights weights = ODProto.Weights.newBuilder().addAllWeight(Arrays.asList(0.1f, 0.2f, 0.7f)).build();
    // Three weights give code 3; nothing about the weight values is checked.
    assertEquals(3, stub.updateSmartSchedulerWeights(weights).getCode());

    assertTrue(stub.testService(empty).getRunning());
    // stopService only clears the flag, so the same server still answers the next testService.
    assertEquals(0, stub.stopService(empty).getCode());
    assertFalse(stub.testService(empty).getRunning());
  }

  @Test
  public void asyncStubDeliversTheReplyToItsObserver() throws Exception {
    SchedulerServiceGrpc.SchedulerServiceStub stub = SchedulerServiceGrpc.newStub(serve(new InMemoryScheduler()));
    // Bridges the observer callbacks to a future so the test can wait with a timeout; onError
    // completes it exceptionally, so a server error surfaces from get instead of as a timeout.
    CompletableFuture<ODProto.Status> reply = new CompletableFuture<>();
    stub.notifyWorkerUpdate(worker("a"), new StreamObserver<ODProto.Status>() {
      @Override public void onNext(ODProto.Status value) { reply.complete(value); }
      @Override public void onError(Throwable t) { reply.completeExceptionally(t); }
      @Override public void onCompleted() {}
    });
    assertEquals(1, reply.get(5, TimeUnit.SECONDS).getCode());
  }

  @Test
  public void futureStubCompletesWithTheReply() throws Exception {
    SchedulerServiceGrpc.SchedulerServiceFutureStub stub =
        SchedulerServiceGrpc.newFutureStub(serve(new InMemoryScheduler()));
    // Waiting here matters: schedule fails with FAILED_PRECONDITION until a worker is registered.
    // With one worker, job 9 gives 9 mod 1 = 0, worker a.
    stub.notifyWorkerUpdate(worker("a")).get(5, TimeUnit.SECONDS);
    assertEquals("a", stub.schedule(job(9)).get(5, TimeUnit.SECONDS).getId());
  }

  @Test
  public void failuresReachTheCallerAsTheirStatus() throws Exception {
    SchedulerServiceGrpc.SchedulerServiceBlockingStub stub =
        SchedulerServiceGrpc.newBlockingStub(serve(new InMemoryScheduler()));
    // A new scheduler has no worker to pick; the status passed to onError reaches the blocking
    // caller inside StatusRuntimeException.
    StatusRuntimeException noWorker = assertThrows(StatusRuntimeException.class, () -> stub.schedule(job(1)));
    assertEquals(Status.Code.FAILED_PRECONDITION, noWorker.getStatus().getCode());
    // Closes the first pair before serve replaces the fields; the After method then closes only
    // the second.
    shutDown();

    SchedulerServiceGrpc.SchedulerServiceBlockingStub bare =
        SchedulerServiceGrpc.newBlockingStub(serve(new SchedulerServiceGrpc.SchedulerServiceImplBase() {}));
    StatusRuntimeException unimplemented =
        assertThrows(StatusRuntimeException.class, () -> bare.testService(Empty.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, unimplemented.getStatus().getCode());
  }

  @Test
  public void descriptorsMatchTheSchema() {
    // Compares the gRPC descriptor with the protobuf schema attached to it: same service name and
    // nine methods on both sides.
    io.grpc.ServiceDescriptor service = SchedulerServiceGrpc.getServiceDescriptor();
    assertEquals("SchedulerService", service.getName());
    assertEquals(9, service.getMethods().size());
    Descriptors.ServiceDescriptor schema =
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
    assertEquals(SchedulerServiceGrpc.SERVICE_NAME, schema.getFullName());
    assertEquals(9, schema.getMethods().size());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      // For each method the schema descriptor must exist, carry the same bare name and use the
      // same input and output types as the messages its marshallers produce; the proto name serves
      // as the failure message.
      Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(method.getFullMethodName(), proto);
      assertEquals(method.getBareMethodName(), proto.getName());
      assertEquals(proto.getName(), proto.getInputType().getFullName(),
          prototype(method.getRequestMarshaller()).getDescriptorForType().getFullName());
      assertEquals(proto.getName(), proto.getOutputType().getFullName(),
          prototype(method.getResponseMarshaller()).getDescriptorForType().getFullName());
    }
  }

  private static Message prototype(MethodDescriptor.Marshaller<?> marshaller) {
    // Protobuf marshallers implement PrototypeMarshaller, and the prototype message gives the
    // descriptor of the type being marshalled.
    return (Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype();
  }
}
