package unnamed

import kotlinx.coroutines.flow.Flow

/** The point-system view model's source: the screen state (data, blank or text message) for a point-system key. */
fun interface PointSystemUseCase {
    suspend operator fun invoke(key: String?): Flow<UiMessage>
}
