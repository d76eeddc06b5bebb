// Stand-in for the remote photo repair service (no served package repairs photos): it answers each
// photo with the photo itself, decoded from and encoded back to Base64, so the app's upload, the
// answer's decoding and the reveal run on real data.
package x4

import android.util.Base64

class LocalRepairService : MainApi {
    override suspend fun repair(photos: List<String>): List<String>? =
        photos.map { Base64.encodeToString(Base64.decode(it, Base64.DEFAULT), Base64.NO_WRAP) }
}
