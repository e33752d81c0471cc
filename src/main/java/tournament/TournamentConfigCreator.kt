/*
 * Parcelable creator for TournamentConfig that hands parsing to the class's own CREATOR.
 */
package tournament

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.TournamentConfig

class TournamentConfigCreator : Parcelable.Creator<TournamentConfig> {
    override fun createFromParcel(parcel: Parcel): TournamentConfig {
        return TournamentConfig.CREATOR.createFromParcel(parcel)
    }

    override fun newArray(size: Int): Array<TournamentConfig?> {
        // Every slot starts as null.
        return arrayOfNulls(size)
    }
}
