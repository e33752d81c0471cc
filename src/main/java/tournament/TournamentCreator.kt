/*
 * Parcelable creator for Tournament that rebuilds instances with Tournament's Parcel constructor.
 */
package tournament

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.Tournament

class TournamentCreator : Parcelable.Creator<Tournament> {
    override fun createFromParcel(parcel: Parcel): Tournament {
        return Tournament(parcel)
    }

    /**
     * Every slot in the returned array starts as null.
     */
    override fun newArray(size: Int): Array<Tournament?> {
        return arrayOfNulls(size)
    }
}
