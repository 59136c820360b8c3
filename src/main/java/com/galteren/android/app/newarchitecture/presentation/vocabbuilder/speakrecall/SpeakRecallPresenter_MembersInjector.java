/*
 * Fills the nine dependency fields of an already constructed SpeakRecallPresenter. injectMembers
 * reads each stored provider once and passes the value to a matching static setter, which writes
 * straight into the presenter's field. The setters are public and static, so other code such as
 * SpeakRecallPresenter_Factory can assign fields without an injector instance. The presenter's
 * fields must therefore be visible to this package, and no setter checks for null or for a field
 * that is already set.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorderAdapter;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakRecallPresenter_MembersInjector implements MembersInjector<SpeakRecallPresenter> {
  /**
   * Held unresolved; each injectMembers call asks every provider again, so two injected presenters
   * may get the same or different objects depending on each provider's binding.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider;

  private final Provider<SpeakRecallUseCase> speakRecallUseCaseProvider;

  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ExoPlayerAdapter> audioPlayerProvider;

  private final Provider<VocabSpeechTrackingUseCase> vocabSpeechTrackingUseCaseProvider;

  /**
   * Stores the providers only; no dependency is fetched until injectMembers runs.
   */
  public SpeakRecallPresenter_MembersInjector(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<SpeakRecallUseCase> speakRecallUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ExoPlayerAdapter> audioPlayerProvider,
      Provider<VocabSpeechTrackingUseCase> vocabSpeechTrackingUseCaseProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.speakAudioRecorderAdapterProvider = speakAudioRecorderAdapterProvider;
    this.speakRecallUseCaseProvider = speakRecallUseCaseProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.vocabSpeechTrackingUseCaseProvider = vocabSpeechTrackingUseCaseProvider;
  }

  /**
   * Returns the result typed as the MembersInjector interface, which hides the concrete class from
   * callers; each call makes a new injector.
   */
  public static MembersInjector<SpeakRecallPresenter> create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<SpeakRecallUseCase> speakRecallUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ExoPlayerAdapter> audioPlayerProvider,
      Provider<VocabSpeechTrackingUseCase> vocabSpeechTrackingUseCaseProvider) {
    return new SpeakRecallPresenter_MembersInjector(postExecutionThreadProvider, threadExecutorProvider, speakAudioRecorderAdapterProvider, speakRecallUseCaseProvider, vocabBuilderUseCaseProvider, vocabBuilderTrackingUseCaseProvider, featureKnobUseCaseProvider, audioPlayerProvider, vocabSpeechTrackingUseCaseProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all nine fields with values fetched anew
   * from the providers.
   */
  @Override
  public void injectMembers(SpeakRecallPresenter instance) {
    // Assignments run in a fixed order that matches SpeakRecallPresenter_Factory.provideInstance;
    // if any provider's get throws, fields set before it keep their new values and later ones stay
    // untouched.
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectSpeakAudioRecorderAdapter(instance, speakAudioRecorderAdapterProvider.get());
    injectSpeakRecallUseCase(instance, speakRecallUseCaseProvider.get());
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectVocabSpeechTrackingUseCase(instance, vocabSpeechTrackingUseCaseProvider.get());
  }

  public static void injectPostExecutionThread(SpeakRecallPresenter instance,
      PostExecutionThread postExecutionThread) {
    // Plain field write with no check, so a null argument is stored and any earlier value is
    // replaced.
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectThreadExecutorProvider(SpeakRecallPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    // Sets the presenter field of the same name; this method is static, so the injector's own
    // threadExecutorProvider field, which is a Provider, is not involved.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectSpeakAudioRecorderAdapter(SpeakRecallPresenter instance,
      SpeakAudioRecorderAdapter speakAudioRecorderAdapter) {
    instance.speakAudioRecorderAdapter = speakAudioRecorderAdapter;
  }

  public static void injectSpeakRecallUseCase(SpeakRecallPresenter instance,
      SpeakRecallUseCase speakRecallUseCase) {
    // Like every setter here, this works on any presenter instance, including one built by
    // SpeakRecallPresenter_Factory.newSpeakRecallPresenter that has no fields set yet.
    instance.speakRecallUseCase = speakRecallUseCase;
  }

  public static void injectVocabBuilderUseCase(SpeakRecallPresenter instance,
      VocabBuilderUseCase vocabBuilderUseCase) {
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectVocabBuilderTrackingUseCase(SpeakRecallPresenter instance,
      VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase) {
    instance.vocabBuilderTrackingUseCase = vocabBuilderTrackingUseCase;
  }

  public static void injectFeatureKnobUseCase(SpeakRecallPresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  public static void injectAudioPlayer(SpeakRecallPresenter instance, ExoPlayerAdapter audioPlayer) {
    // This is the only setter whose presenter field, audioPlayer, is named differently from its
    // value's type ExoPlayerAdapter; renaming that field means changing this line.
    instance.audioPlayer = audioPlayer;
  }

  public static void injectVocabSpeechTrackingUseCase(SpeakRecallPresenter instance,
      VocabSpeechTrackingUseCase vocabSpeechTrackingUseCase) {
    // Last of the nine setters called by injectMembers and by the factory, so it runs after every
    // other dependency is in place.
    instance.vocabSpeechTrackingUseCase = vocabSpeechTrackingUseCase;
  }
}
