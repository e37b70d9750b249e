/*
 * Holds the current config and a list of throttle tasks, each pairing a DelayScheduler.Wait, an
 * executor and a mutable ThrottleState. runOrDelay lets a task's wait callback run once the
 * state's config-time span reaches its interval, or at once if the state is already done.
 * ThrottleManager pushes new config times into the states.
 */
package app.throttle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

final public class ThrottleController {
    public UtilityServiceConfig config;

    public final ArrayList<ThrottleTask> throttles = new ArrayList<>();

    final static public class Lock {
    }

    final static public class ThrottleState {
        public final Lock lock;
        public boolean done;
        public long initialConfigTime;
        public long lastUpdateTime;
        public long intervalMillis;

        public ThrottleState(UtilityServiceConfig config) {
            this.lock = new Lock();
            this.done = false;
            long configTime = 0L;
            // A null config gives zero for both times.
            long initialTime = config == null ? 0L : config.initialConfigTime;
            this.initialConfigTime = initialTime;
            if (config != null) {
                configTime = config.lastUpdateConfigTime;
            }

            this.lastUpdateTime = configTime;
            // With this interval, the span test in runOrDelay fails for ordinary differences. For
            // example, times 100 and 500 give 400, far below the interval.
            this.intervalMillis = Long.MAX_VALUE;
        }

    }

    final static public class ThrottleTask {
        final public DelayScheduler.Wait wait;
        public ThrottleState state;
        final public ICommonExecutor executor;

        public final boolean runOrDelay(int delaySeconds) {
            // done acts as a latch: once set, every later call proceeds and schedules again.
            boolean shouldProceed = this.state.done;

            if (!shouldProceed) {
                long lastUpdate = this.state.lastUpdateTime;
                long initialTime = this.state.initialConfigTime;
                long interval = this.state.intervalMillis;

                // For example, with interval 300, initial time 100 and last update 500, the span
                // of 400 reaches 300, so the task proceeds.
                if (lastUpdate - initialTime >= interval) {
                    shouldProceed = true;
                } else {
                    shouldProceed = false;
                }
            }
            if (shouldProceed) {
                DelayScheduler.Wait wait = this.wait;
                // Seconds become milliseconds, so 10 becomes 10000. DelayScheduler subtracts the
                // time elapsed since it was created, so after 4000 ms have passed the callback
                // runs 6000 ms later.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) delaySeconds);
                ICommonExecutor executor = this.executor;

                if (!wait.finished) {
                    wait.scheduler.scheduleCallback(delayMillis, executor, wait.finishListener);
                } else {
                    // A wait that has already finished runs its listener again on the executor
                    // with no delay.
                    executor.execute(new FinishWaitTask(wait));
                }

                this.state.done = true;
                return true;
            }
            return false;
        }

        public ThrottleTask(ICommonExecutor executor, DelayScheduler.Wait wait, ThrottleState state) {
            this.wait = wait;
            this.state = state;
            this.executor = executor;
        }


    }
}
