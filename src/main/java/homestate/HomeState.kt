package homestate

/**
 * Loading is the state until the first home page data arrives.
 */
sealed class HomeState {
    object Loading : HomeState()
}
