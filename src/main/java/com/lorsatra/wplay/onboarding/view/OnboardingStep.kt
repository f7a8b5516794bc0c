/*
 * Defines the closed set of onboarding steps: a start and an end.
 */
package com.lorsatra.wplay.onboarding.view

sealed class OnboardingStep {
    object StartStep : OnboardingStep()
    object EndStep : OnboardingStep()
}
