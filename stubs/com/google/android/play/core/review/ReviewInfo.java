// Stand-in for Play in-app review (com.google.android.play.core.review): the token a review request returns.
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
