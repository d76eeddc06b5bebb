/*
 * A null answer is allowed, and callers must handle it.
 */
package x4

/** The repair service: takes Base64 JPEG photos and answers with the repaired ones, Base64 too. */
interface MainApi {
    suspend fun repair(photos: List<String>): List<String>?
}
