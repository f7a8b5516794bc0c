/*
 * Friend ratings, a list of comment responses plus a count, read from JSON by Gson or built
 * directly, and moved between components as a Parcelable. The list and the count are separate
 * fields, so the count need not equal the list size.
 */
package com.lorsatra.remote.model.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatra.remote.base.Item;
import com.lorsatra.remote.comment.CommentResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendRatings extends Item implements Parcelable {

    @SerializedName("friend_ratings")
    List<CommentResponse> friendRatings;

    @SerializedName("friend_ratings_count")
    int friendRatingsCount;

    /**
     * Stores the given list reference as is, without copying, along with the count.
     */
    public FriendRatings(List<CommentResponse> friendRatings,
            int friendRatingsCount) {
        this.friendRatings = friendRatings;
        this.friendRatingsCount = friendRatingsCount;
    }

    public List<CommentResponse> getFriendRatings() {
        return friendRatings;
    }

    public int getFriendRatingsCount() {
        return friendRatingsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list goes first and the count second, the same order the Parcel constructor reads
        // them back in; swapping either side breaks the round trip.
        parcel.writeTypedList(this.friendRatings);
        parcel.writeInt(this.friendRatingsCount);
    }

    public FriendRatings(Parcel in) {
        // createTypedArrayList rebuilds each element with CommentResponse.CREATOR and returns null
        // when a null list was written.
        this.friendRatings = in.createTypedArrayList(CommentResponse.CREATOR);
        this.friendRatingsCount = in.readInt();
    }

    public static final Parcelable.Creator<FriendRatings> CREATOR = new Creator<FriendRatings>() {
        @Override
        public FriendRatings createFromParcel(Parcel parcel) {
            return new FriendRatings(parcel);
        }

        @Override
        public FriendRatings[] newArray(int i) {
            return new FriendRatings[i];
        }
    };
}
