/*
 * Runs a SchedulerService server on a free local port with an in-memory implementation, then
 * drives it through a blocking stub over a plaintext channel and prints each request beside its
 * reply. The server keeps a map of workers keyed by id, a list of schedulers and a running flag,
 * and most calls read or change that state, so call order decides the replies: schedule succeeds
 * only once a worker is registered, and testService reports false only after stopService.
 */
package pt.up.fc.dcc.hyrax.odlib.example;

import com.google.protobuf.Empty;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto;
import pt.up.fc.dcc.hyrax.odlib.protoc.SchedulerServiceGrpc;

/**
 * Serves SchedulerService on localhost and calls each of its nine methods through the blocking
 * stub, printing every request and its reply.
 */
public final class SchedulerServiceExample {

  private SchedulerServiceExample() {}

  /** A scheduler that keeps its workers and schedulers in memory. */
  public static final class InMemoryScheduler extends SchedulerServiceGrpc.SchedulerServiceImplBase {
    /**
     * Insertion-ordered so that schedule's index maps to a stable worker; putting an existing id
     * replaces its value but keeps its position and the count.
     */
    private final Map<String, ODProto.Worker> workers = new LinkedHashMap<>();
    /**
     * Duplicates are kept, since every setScheduler call appends.
     */
    private final List<ODProto.Scheduler> schedulers = new ArrayList<>();
    /**
     * Volatile because testService and stopService are not synchronized, so a write in one call
     * thread must be visible to a read in another.
     */
    private volatile boolean running = true;

    /**
     * A unary reply is one value followed by completion; the client call finishes only after
     * onCompleted.
     */
    private static <T> void reply(StreamObserver<T> observer, T value) {
      observer.onNext(value);
      observer.onCompleted();
    }

    /**
     * Here the code field carries a count, not an error kind.
     */
    private static ODProto.Status status(int code) {
      return ODProto.Status.newBuilder().setCode(code).build();
    }

    @Override
    public synchronized void schedule(ODProto.JobDetails request, StreamObserver<ODProto.Worker> observer) {
      // With no workers there is nothing to index, and floorMod by zero would throw
      // ArithmeticException; the caller sees FAILED_PRECONDITION instead.
      if (workers.isEmpty()) {
        observer.onError(Status.FAILED_PRECONDITION.withDescription("no worker known").asRuntimeException());
        return;
      }
      // Picks by job id modulo worker count in insertion order, and floorMod keeps negative ids in
      // range. With workers a and c, job 7 gives 7 mod 2 = 1, worker c, and job 8 gives 0, worker
      // a.
      reply(observer, new ArrayList<>(workers.values()).get(Math.floorMod(request.getId(), workers.size())));
    }

    @Override
    public void notifyJobComplete(ODProto.JobDetails request, StreamObserver<Empty> observer) {
      // Only acknowledges: it touches no shared state, so it takes no lock.
      reply(observer, Empty.getDefaultInstance());
    }

    @Override
    public synchronized void notifyWorkerUpdate(ODProto.Worker request, StreamObserver<ODProto.Status> observer) {
      workers.put(request.getId(), request);
      // The reply code is the worker count after the put, e.g. 3 after a, b and c.
      reply(observer, status(workers.size()));
    }

    @Override
    public synchronized void notifyWorkerFailure(ODProto.Worker request, StreamObserver<ODProto.Status> observer) {
      // Removing an unknown id changes nothing and still replies with the current count.
      workers.remove(request.getId());
      reply(observer, status(workers.size()));
    }

    @Override
    public synchronized void setScheduler(ODProto.Scheduler request, StreamObserver<ODProto.Status> observer) {
      schedulers.add(request);
      reply(observer, status(schedulers.size()));
    }

    @Override
    public synchronized void listSchedulers(Empty request, StreamObserver<ODProto.Schedulers> observer) {
      reply(observer, ODProto.Schedulers.newBuilder().addAllScheduler(schedulers).build());
    }

    @Override
    public void updateSmartSchedulerWeights(ODProto.Weights request, StreamObserver<ODProto.Status> observer) {
      // Replies with how many weights arrived; the weights themselves are not stored.
      reply(observer, status(request.getWeightCount()));
    }

    @Override
    public void testService(Empty request, StreamObserver<ODProto.ServiceStatus> observer) {
      reply(observer, ODProto.ServiceStatus.newBuilder().setRunning(running).build());
    }

    @Override
    public void stopService(Empty request, StreamObserver<ODProto.Status> observer) {
      // Only clears the flag: the server keeps answering, and later testService calls report
      // false.
      running = false;
      reply(observer, status(0));
    }
  }

  /**
   * Prints one line per call in protobuf text form, e.g. schedule({id: 7}) -> {id: "worker-c"}.
   */
  private static void show(String method, Message request, Message reply) {
    TextFormat.Printer printer = TextFormat.printer();
    System.out.println(method + "({" + printer.shortDebugString(request) + "}) -> {"
        + printer.shortDebugString(reply) + "}");
  }

  public static void main(String[] args) throws Exception {
    // Port 0 lets the system pick a free port, and getPort returns the one actually bound, so the
    // server must start before the channel is built.
    Server server = ServerBuilder.forPort(0).addService(new InMemoryScheduler()).build().start();
    // Plaintext because the server is built without TLS.
    ManagedChannel channel =
        ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    try {
      SchedulerServiceGrpc.SchedulerServiceBlockingStub stub = SchedulerServiceGrpc.newBlockingStub(channel);
      Empty empty = Empty.getDefaultInstance();
      for (String id : new String[] {"worker-a", "worker-b", "worker-c"}) {
        ODProto.Worker worker = ODProto.Worker.newBuilder().setId(id).build();
        show("notifyWorkerUpdate", worker, stub.notifyWorkerUpdate(worker));
      }
      // Removing worker-b leaves worker-a and worker-c, which the two jobs below select in turn.
      ODProto.Worker failed = ODProto.Worker.newBuilder().setId("worker-b").build();
      show("notifyWorkerFailure", failed, stub.notifyWorkerFailure(failed));
      for (long id : new long[] {7, 8}) {
        ODProto.JobDetails job = ODProto.JobDetails.newBuilder().setId(id).build();
        show("schedule", job, stub.schedule(job));
        show("notifyJobComplete", job, stub.notifyJobComplete(job));
      }
      for (String id : new String[] {"round-robin", "smart"}) {
        ODProto.Scheduler scheduler = ODProto.Scheduler.newBuilder().setId(id).build();
        show("setScheduler", scheduler, stub.setScheduler(scheduler));
      }
      show("listSchedulers", empty, stub.listSchedulers(empty));
      ODProto.Weights weights = ODProto.Weights.newBuilder().addWeight(0.5f).addWeight(0.3f).addWeight(0.2f).build();
      show("updateSmartSchedulerWeights", weights, stub.updateSmartSchedulerWeights(weights));
      show("testService", empty, stub.testService(empty));
      show("stopService", empty, stub.stopService(empty));
      // Repeated after stopService to show the flag change.
      show("testService", empty, stub.testService(empty));
    } finally {
      // Runs even if a call throws, e.g. FAILED_PRECONDITION from schedule, so channel and server
      // are released; each wait is capped at five seconds.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
