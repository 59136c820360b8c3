/*
 * Turns an incoming deep-link URL into a deep-link object stored in the user session.
 * setupDeepLink() tries four patterns in a fixed order: class home with scheme and host, class
 * home after any slash, myenglish, then course. The first pattern that matches selects which
 * factory method builds the deep link. Nothing is stored when no pattern matches.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import io.reactivex.Completable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SplashDeepLinkUseCaseImpl implements SplashDeepLinkUseCase {
    private DeepLinkFactory deepLinkFactory;
    private UserSessionRepository userSessionRepository;

    @Inject
    public SplashDeepLinkUseCaseImpl(DeepLinkFactory deepLinkFactory, UserSessionRepository userSessionRepository){
        this.deepLinkFactory = deepLinkFactory;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public Completable setupDeepLink(String deeplinkUrl) {
        // fromCallable defers the work until subscription and repeats it for each subscriber. A
        // NumberFormatException from an id too long for a long surfaces as the Completable's
        // error.
        return Completable.fromCallable(() -> {
            // Needs a scheme, "://", and a host of word characters, dots or hyphens, followed by
            // mobile/class as the first path segment. Group 2 captures any digits that follow.
            String classHomePattern = ".*?://[\\w\\-\\.]*?/(mobile/class(?:/?))(\\d+)?.*";
            if (isMatch(deeplinkUrl, classHomePattern)) {
                setClassHomeDeepLink(deeplinkUrl, classHomePattern);

            } else {
                // Fallback without the scheme and host part: mobile/class may follow any slash in
                // the string.
                classHomePattern = ".*?/(mobile/class(?:/?))(\\d+)?.*";
                if (isMatch(deeplinkUrl, classHomePattern)) {
                    setClassHomeDeepLink(deeplinkUrl, classHomePattern);

                } else {
                    // Because matches() is used, the whole string must be exactly "/myenglish/" or
                    // "/myenglish".
                    String myEngishPattern = "/myenglish/|/myenglish";
                    if (isMatch(deeplinkUrl, myEngishPattern)) {
                        userSessionRepository.setDeepLink(deepLinkFactory.createMyEnglishScreenDeepLink());

                    } else {
                        // Must match from the start of the string, so it fits a bare path
                        // beginning with /course/ and digits, not a URL with a scheme.
                        String pattern = "/course/(\\d+).*";
                        if (isMatch(deeplinkUrl, pattern)) {
                            setCourseDetailDeepLink(deeplinkUrl);

                        }
                    }
                }
            }
            // The returned value only satisfies the Callable; the Completable discards it.
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * matches() tests the whole string, not a substring, and the pattern is compiled anew on each
     * call.
     */
    private boolean isMatch(String url, String regex) {
        Pattern watchPattern = Pattern.compile(regex);
        Matcher matcher = watchPattern.matcher(url);
        return matcher.matches();
    }

    private void setClassHomeDeepLink(String url, String regex) {
        Pattern classHomePattern = Pattern.compile(regex);
        Matcher matcher = classHomePattern.matcher(url);
        // The URL is matched again because the groups are needed here; this guard returns only if
        // a non-matching URL is passed in.
        if(!matcher.matches()) return;

        String contentId = matcher.group(2);
        // A path ending in mobile/class/42 gives 42. With no digits, as in mobile/class/, the
        // class id is null and a class-home deep link is still stored.
        Long classId = contentId != null && !contentId.isEmpty()? Long.parseLong(contentId) : null;
        userSessionRepository.setDeepLink(deepLinkFactory.createClassHomeScreenDeepLink(classId));
    }

    private void setCourseDetailDeepLink(String url){
        String courseIdRegex = "/course/(\\d+).*";
        Pattern classHomePattern = Pattern.compile(courseIdRegex);
        Matcher matcher = classHomePattern.matcher(url);
        if(!matcher.matches()) return;

        // Group 1 is one or more digits, so after a successful match it is never empty.
        String contentId = matcher.group(1);
        if(contentId != null && !contentId.isEmpty()){
            Long courseId = Long.parseLong(contentId);
            userSessionRepository.setDeepLink(deepLinkFactory.createCourseDeepLink(courseId));
        }
    }
}
