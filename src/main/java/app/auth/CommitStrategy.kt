/*
 * Chooses how PreferenceDelegate saves a write: SYNC calls commit(), ASYNC calls apply().
 */
package app.auth

enum class CommitStrategy {
    SYNC,
    ASYNC
}
