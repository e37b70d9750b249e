package app.network.repositories

import kotlinx.coroutines.flow.FlowCollector

class InboxEventsCountSuspend(private val repo: MainRepo) {
    /**
     * A failed request counts as zero, so the collector always receives exactly one value.
     */
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        val count = try {
            repo.userApi.getInboxEvents().size
        } catch (e: Exception) {
            0
        }
        collector.emit(count)
    }
}
