/*
 * Builds fully populated SpeakRecallPresenter objects for Dagger. get constructs the presenter
 * with its no-argument constructor, then fills its nine dependency fields one by one through the
 * static setters of SpeakRecallPresenter_MembersInjector. The nine providers sit in final fields
 * that the constructor sets once and every get call reads. create wraps a set of providers in a
 * new factory, and newSpeakRecallPresenter builds a bare presenter with none of those fields
 * filled.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakRecallPresenter_Factory implements Factory<SpeakRecallPresenter> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched again on every get;
   * whether that gives a fresh or a shared object depends on how each provider is bound.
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
   * Only stores the providers; no get is called here, so creating the factory resolves no
   * dependency.
   */
  public SpeakRecallPresenter_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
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

  @Override
  public SpeakRecallPresenter get() {
    // Delegates to the static provideInstance so the construction steps exist in one place and can
    // also run without a factory object.
    return provideInstance(postExecutionThreadProvider, threadExecutorProvider, speakAudioRecorderAdapterProvider, speakRecallUseCaseProvider, vocabBuilderUseCaseProvider, vocabBuilderTrackingUseCaseProvider, featureKnobUseCaseProvider, audioPlayerProvider, vocabSpeechTrackingUseCaseProvider);
  }

  public static SpeakRecallPresenter provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<SpeakRecallUseCase> speakRecallUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ExoPlayerAdapter> audioPlayerProvider,
      Provider<VocabSpeechTrackingUseCase> vocabSpeechTrackingUseCaseProvider) {
    // Field injection comes after construction, so code inside the SpeakRecallPresenter
    // constructor sees none of the values this method assigns below.
    SpeakRecallPresenter instance = new SpeakRecallPresenter();
    // Each provider's get is called exactly once, in this fixed order from postExecutionThread to
    // vocabSpeechTrackingUseCase; if one throws, the exception escapes and the partly filled
    // presenter is never returned.
    SpeakRecallPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    SpeakRecallPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    SpeakRecallPresenter_MembersInjector.injectSpeakAudioRecorderAdapter(instance, speakAudioRecorderAdapterProvider.get());
    SpeakRecallPresenter_MembersInjector.injectSpeakRecallUseCase(instance, speakRecallUseCaseProvider.get());
    SpeakRecallPresenter_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    SpeakRecallPresenter_MembersInjector.injectVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    SpeakRecallPresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    // The ExoPlayerAdapter goes into the presenter's audioPlayer field, the one dependency whose
    // field name differs from its type's name.
    SpeakRecallPresenter_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    SpeakRecallPresenter_MembersInjector.injectVocabSpeechTrackingUseCase(instance, vocabSpeechTrackingUseCaseProvider.get());
    // Reached only after all nine assignments, so callers of get receive a presenter with every
    // injected field set.
    return instance;
  }

  /**
   * Returns a new factory on each call because the factory carries its providers; nothing is
   * resolved until get runs.
   */
  public static SpeakRecallPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<SpeakRecallUseCase> speakRecallUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ExoPlayerAdapter> audioPlayerProvider,
      Provider<VocabSpeechTrackingUseCase> vocabSpeechTrackingUseCaseProvider) {
    return new SpeakRecallPresenter_Factory(postExecutionThreadProvider, threadExecutorProvider, speakAudioRecorderAdapterProvider, speakRecallUseCaseProvider, vocabBuilderUseCaseProvider, vocabBuilderTrackingUseCaseProvider, featureKnobUseCaseProvider, audioPlayerProvider, vocabSpeechTrackingUseCaseProvider);
  }

  /**
   * Constructs the presenter without touching any provider, leaving all nine injected fields
   * unset; a caller has to fill them itself, for instance through
   * SpeakRecallPresenter_MembersInjector's static inject methods, before the presenter relies on
   * them.
   */
  public static SpeakRecallPresenter newSpeakRecallPresenter() {
    return new SpeakRecallPresenter();
  }
}
