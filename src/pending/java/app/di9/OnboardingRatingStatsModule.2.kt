// Piece of app/di9/OnboardingRatingStatsModule.kt from another version: the @Binds member that
// binds RatingStatsController to RatingStatsTracker. No class RatingStatsTracker (nor any other
// implementation of app.rating.tracking.RatingStatsController) is in the tree, and the tree's
// DaggerAppComponent declares ratingStatsControllerProvider but never constructs it, so nothing
// builds this binding. Its rating-screen events would need fragment codes the tree does not hold.

import app.rating.tracking.RatingStatsTracker

    /**
     * Maps each interface to its implementation for the singleton graph.
     */
    @Binds
    abstract fun bindRatingStatsController(ratingStatsControllerImpl: RatingStatsTracker): RatingStatsController
