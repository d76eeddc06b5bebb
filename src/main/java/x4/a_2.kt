package x4

/** The repair service: takes Base64 JPEG photos and answers with the repaired ones, Base64 too. */
interface a_2 {
    suspend fun a(photos: List<String>): List<String>?
}
