/*
 * Wires seventeen onboarding, OTP, group-member, content-rating and event-sender types, mostly
 * from auth.otp and app.profile.events, to implementations in app.onboard.usecase,
 * app.profile.events, app.content.usecase and tv.draverix for the singleton component. Each
 * binding is resolved by types alone, and two of the injected types appear here only under import
 * aliases: CheckUserDeviceUseCase for auth.otp.UserFetcher and TvOtpEventSender for
 * auth.otp.OtpEventSender. No method declares a scope, so each implementation's own class
 * annotation governs whether one instance is shared.
 */
package app.di.tv

import app.comment.CommentLoader
import app.content.usecase.UpdateContentRatingUseCase
import app.onboard.usecase.CheckMeUseCaseImpl
import app.onboard.usecase.CheckUserDeviceUseCaseImpl
import app.onboard.usecase.GetOneTimePasswordUseCaseImpl
import app.onboard.usecase.GetOtpDelayUseCaseImpl
import app.onboard.usecase.GetUserSessionUseCaseImpl
import app.onboard.usecase.GetWallPaperUseCaseImpl
import app.onboard.usecase.IntroEventSender
import app.onboard.usecase.OtpEventSenderImpl
import app.onboard.usecase.OtpVerificationUseCaseImpl
import app.onboard.usecase.UserSessionNavigator
import app.onboard.usecase.UserSessionNavigatorImpl
import app.profile.events.CheckGroupAddableUseCaseImpl
import app.profile.events.ConvertUserUseCaseImpl
import app.profile.events.GetGroupMembersUseCaseImpl
import app.profile.events.GroupMembersFetcher
import app.profile.events.ProfileEventTracker
import app.profile.events.ProfileEventTracker2
import app.profile.events.PurchaseResultDialogHandler
import app.profile.events.TargetActionHandler
import app.profile.events.UserFetcher
import app.profile.events.VirtualUserLoader
import draverix.DraverixIntroUseCase
import auth.otp.UserFetcher as CheckUserDeviceUseCase
import auth.otp.FreeTrialEventSender
import auth.otp.OtpDelayUseCase
import auth.otp.OtpRequester
import auth.otp.OtpVerifier
import auth.otp.ScreenTextProvider
import auth.otp.OtpEventSender as TvOtpEventSender
import auth.otp.UserLoader
import auth.otp.UserSessionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.draverix.DraverixIntroUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class UserSessionModule {

    /**
     * The alias keeps auth.otp.UserFetcher, served here by CheckUserDeviceUseCaseImpl, apart from
     * app.profile.events.UserFetcher, which the last binding gives CheckGroupAddableUseCaseImpl;
     * they are separate types, so both bindings coexist.
     */
    @Binds
    abstract fun bindCheckUserDeviceUseCase(checkUserDeviceUseCaseImpl: CheckUserDeviceUseCaseImpl): CheckUserDeviceUseCase

    @Binds
    abstract fun bindCheckMeUseCase(checkMeUseCaseImpl: CheckMeUseCaseImpl): UserLoader

    @Binds
    abstract fun bindConvertUserUseCase(convertUserUseCaseImpl: ConvertUserUseCaseImpl): VirtualUserLoader

    @Binds
    abstract fun bindGetGroupMembersUseCase(getGroupMembersUseCaseImpl: GetGroupMembersUseCaseImpl): GroupMembersFetcher

    /**
     * TargetActionHandler injections receive PurchaseResultDialogHandler; the method name plays no
     * part in the binding.
     */
    @Binds
    abstract fun bindHandleConvertErrorUseCase(handleConvertErrorUseCaseImpl: PurchaseResultDialogHandler): TargetActionHandler

    @Binds
    abstract fun bindUserSessionNavigator(userSessionNavigatorImpl: UserSessionNavigatorImpl): UserSessionNavigator

    /**
     * ScreenTextProvider injections receive GetWallPaperUseCaseImpl.
     */
    @Binds
    abstract fun bindWallPaperUseCase(getWallPaperUseCaseImpl: GetWallPaperUseCaseImpl): ScreenTextProvider

    @Binds
    abstract fun bindOneTimePasswordUseCase(getOneTimePasswordUseCaseImpl: GetOneTimePasswordUseCaseImpl): OtpRequester

    @Binds
    abstract fun bindOtpVerificationUseCase(otpVerificationUseCaseImpl: OtpVerificationUseCaseImpl): OtpVerifier

    @Binds
    abstract fun bindOtpDelayUseCase(getOtpDelayUseCaseImpl: GetOtpDelayUseCaseImpl): OtpDelayUseCase

    @Binds
    abstract fun bindGetUserSessionUseCase(getUserSessionUseCaseImpl: GetUserSessionUseCaseImpl): UserSessionUseCase

    /**
     * The implementation comes from the tv.draverix package, while the interface comes from
     * app.draverix.
     */
    @Binds
    internal abstract fun bindDraverixIntroUseCase(draverixIntroUseCaseImpl: DraverixIntroUseCaseImpl): DraverixIntroUseCase

    /**
     * CommentLoader is served by UpdateContentRatingUseCase from app.content.usecase, a class
     * taken directly as the parameter type, so Dagger must be able to construct it.
     */
    @Binds
    abstract fun bindUpdateContentRatingUseCase(updateContentRatingUseCaseImpl: UpdateContentRatingUseCase): CommentLoader

    // EVENT SENDER
    @Binds
    abstract fun bindTvGroupMemberEventSender(tvGroupMemberEventSenderImpl: ProfileEventTracker2): ProfileEventTracker

    /**
     * TvOtpEventSender is served by OtpEventSenderImpl from the onboarding package.
     */
    @Binds
    abstract fun bindTvOtpEventSender(tvOtpEventSenderImpl: OtpEventSenderImpl): TvOtpEventSender

    /**
     * FreeTrialEventSender injections receive IntroEventSender.
     */
    @Binds
    abstract fun bindTvOnboardEventSender(tvOnboardEventSenderImpl: IntroEventSender): FreeTrialEventSender

    /**
     * Here UserFetcher is the app.profile.events type, not the aliased auth.otp one at the top of
     * the module.
     */
    @Binds
    abstract fun bindCheckGroupAddableUseCase(checkGroupAddableUseCaseImpl: CheckGroupAddableUseCaseImpl): UserFetcher
}
