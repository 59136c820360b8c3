/*
 * Turns a URL string into a DeepLink.Link by trying three regex matchers in a fixed order: video,
 * then course, then class. Each matcher returns null when its pattern does not fit, and the first
 * non-null result wins; ids captured from the URL are parsed to Long and passed to
 * DeepLinkFactory. The work is deferred into a Single, so nothing runs until subscription, and
 * failures reach subscribers as errors instead of thrown exceptions.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.DeepLinkCreatorUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;

import io.reactivex.Single;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Deep link creator
 */
public class DeepLinkCreatorUseCaseImpl implements DeepLinkCreatorUseCase {

    private DeepLinkFactory deepLinkFactory;

    @Inject
    public DeepLinkCreatorUseCaseImpl(DeepLinkFactory deepLinkFactory) {
        this.deepLinkFactory = deepLinkFactory;
    }

    /**{@inheritDoc} */
    @Override
    public Single<DeepLink.Link> create(String url) {
        // Order settles overlaps: a URL that fits both the video and the course patterns yields a
        // video link. If no pattern fits, subscribers get an IllegalArgumentException that carries
        // the URL.
        return Single.fromCallable(() -> {
            DeepLink.Link result = createVideoPlayerLink(url);
            if (result == null) {
                result = createCourseDetailLink(url);
            }
            if (result == null) {
                result = createClassLink(url);
            }
            if (result == null) {
                throw new IllegalArgumentException("Invalid URL for redirection: " + url);
            }
            return result;
        });
    }

    private DeepLink.Link createClassLink(String url) {
        // Unlike the other patterns, this one needs no scheme or host and the id is optional. For
        // example, .../mobile/class/42 gives 42, and .../mobile/class gives no id.
        final Pattern classHome = Pattern.compile(".*?/(mobile/class(?:/?))(\\d+)?.*");
        Matcher classHomeMatcher = classHome.matcher(url);
        if (!classHomeMatcher.matches()) {
            return null;
        }
        String classIdString = classHomeMatcher.group(2);
        // A missing or empty id becomes a null classId, which is passed to the factory as it is.
        Long classId = (classIdString != null && !classIdString.isEmpty()) ? Long.parseLong(classIdString) : null;
        return deepLinkFactory.createClassHomeScreenDeepLink(classId);
    }

    private DeepLink.Link createCourseDetailLink(String url) {
        final Pattern courseReview = Pattern.compile(".*?://[\\w\\-\\.]*?/courses/preview/(\\d+).*");
        final Pattern courseDetail = Pattern.compile(".*?://[\\w\\-\\.]*?/course/(\\d+).*");
        Matcher courseReviewMatcher = courseReview.matcher(url);
        Matcher courseDetailMatcher = courseDetail.matcher(url);
        if (courseReviewMatcher.matches()) {
            // Long.parseLong throws NumberFormatException for a digit run too long for a long;
            // inside fromCallable this reaches subscribers as an error of the Single.
            Long courseId = Long.parseLong(courseReviewMatcher.group(1));
            return deepLinkFactory.createCourseDeepLink(courseId);
        } else if (courseDetailMatcher.matches()) {
            Long courseId = Long.parseLong(courseDetailMatcher.group(1));
            return deepLinkFactory.createCourseDeepLink(courseId);
        } else {
            return null;
        }
    }

    private DeepLink.Link createVideoPlayerLink(String url) {
        final Pattern videoDeepLink = Pattern.compile(".*?://[\\w\\-\\.]*?/video/(\\d+).*");
        Matcher videoDeepLinkMatcher = videoDeepLink.matcher(url);
        if (!videoDeepLinkMatcher.matches()) {
            return null;
        }
        Long dialogId = Long.parseLong(videoDeepLinkMatcher.group(1));
        return deepLinkFactory.createVideoPlayerDeepLink(dialogId, null, false);
    }
}
