/*
 * Checks BaseViewModel.launchInScope through an empty subclass, whose second argument decides
 * whether the loading flag is raised around the work. Observers added when the test instance is
 * built collect every loadingState value and every event into lists. JUnit builds a new instance
 * for each test, so each test starts with a fresh view model and empty lists.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kg.eltavel.app.data.NotificationEvents;
import kg.eltavel.app.data.VmEvent;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loading flag and the error event every screen's view model work goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {

    private static final class ScreenViewModel extends BaseViewModel {
    }

    private final ScreenViewModel viewModel = new ScreenViewModel();
    private final List<Boolean> loading = new ArrayList<>();
    private final List<VmEvent> events = new ArrayList<>();

    {
        // observeForever needs no lifecycle owner, so the values are recorded without any
        // activity.
        viewModel.loadingState.observeForever(loading::add);
        viewModel.events.observeForever(events::add);
    }

    @Test
    public void loadingIsShownWhileTheWorkRunsAndAFailureBecomesAnErrorEvent() {
        IllegalStateException failure = new IllegalStateException("server down");
        List<Boolean> loadingDuringWork = new ArrayList<>();
        viewModel.launchInScope((bd.l<Object, Object>) continuation -> {
            // A snapshot of the loading values taken inside the work shows that true was posted
            // before the block ran.
            loadingDuringWork.addAll(loading);
            throw failure;
        }, true);

        assertEquals(Arrays.asList(true), loadingDuringWork);
        // Trace: true before the block, false once it throws; launchInScope returns normally and
        // the failure becomes exactly one Error event carrying the same throwable.
        assertEquals(Arrays.asList(true, false), loading);
        assertEquals(1, events.size());
        assertSame(failure, ((NotificationEvents.Error) events.get(0)).getThrowable());
    }

    @Test
    public void quietWorkLeavesTheLoadingFlagAlone() {
        List<String> done = new ArrayList<>();
        viewModel.launchInScope((bd.l<Object, Object>) continuation -> {
            done.add("loaded");
            return Unit.INSTANCE;
        }, false);

        assertEquals(Arrays.asList("loaded"), done);
        // With false as the second argument, no loading value is posted at all, not even a false.
        assertTrue(loading.isEmpty());
        assertTrue(events.isEmpty());
    }
}
