package app.network.repositories

import kotlinx.coroutines.flow.FlowCollector

class InboxEventsCountSuspend(private val repo: MainRepo) {
    /**
     * Any exception is turned into a count of zero, so the collector always receives exactly one
     * value.
     */
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        try {
            collector.emit(repo.userApi.getInboxEvents().size)
        } catch (e: Exception) {
            collector.emit(0)
        }
    }
}
