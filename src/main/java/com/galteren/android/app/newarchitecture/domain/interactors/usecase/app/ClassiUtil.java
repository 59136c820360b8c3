/*
 * Tells whether any of four related apps is installed on the device, and answers partner-id and
 * user-name questions for accounts. Each install check picks the production or staging package
 * name from the configured environment, then asks Android's PackageManager whether that package
 * exists. Name lookups go to the account repository, and the single-id form wraps the id in a list
 * and takes its entry from the returned map. One fixed partner id serves both isClassiUser and
 * getPartnerId.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ClassiUtil implements ClassiUtilUseCase {

    //package names
    private static final String HOME_APP_PACKAGE_NAME_STAGING = "jp.classi.portal.staging";
    private static final String TEACHER_APP_PACKAGE_NAME_STAGING = "jp.classi.pocketbook.stag";
    private static final String STUDENT_APP_PACKAGE_NAME_STAGING = "jp.classi.every.staging.full";
    private static final String LEARNING_APP_PACKAGE_NAME_STAGING = "jp.classi.flip.staging";

    /**
     * The production names are used only when the environment equals "PROD", ignoring case, and
     * any other value, including null, selects the staging names above.
     */
    private static final String HOME_APP_PACKAGE_NAME_PROD = "jp.classi.portal";
    private static final String TEACHER_APP_PACKAGE_NAME_PROD = "jp.classi.pocketbook";
    private static final String STUDENT_APP_PACKAGE_NAME_PROD = "jp.classi.every";
    private static final String LEARNING_APP_PACKAGE_NAME_PROD = "jp.classi.flip";

    /**
     * The same constant is tested by isClassiUser and returned by getPartnerId, so changing it
     * changes both.
     */
    private static final long CLASSI_PARTNER_ID = 1026L;

    private Context context;
    private ConfigRepository configRepository;
    private AccountRepository accountRepository;

    @Inject
    public ClassiUtil(Context context,
                      ConfigRepository configRepository,
                      AccountRepository accountRepository) {
        this.context = context;
        this.configRepository = configRepository;
        this.accountRepository = accountRepository;
    }

    @Override
    public boolean isClassiAppInstalled () {
        // The || chain stops at the first installed app found, checking the teacher app first and
        // the home app last.
        return (isTeacherAppInstalled() || isStudentAppInstalled() || isLearningAppInstalled() || isHomeAppInstalled());
    }

    @Override
    public boolean isClassiUser(AccountModel account) {
        // account must not be null, or this line throws a NullPointerException.
        return account.hasPartnerId(CLASSI_PARTNER_ID);
    }

    @Override
    public Single<String> getName(long accountId) {
        // The id is boxed into a one-element list, and the boxed key is then read back from the
        // map; if that entry is missing, get returns null, which RxJava 2 reports as an error from
        // map.
        return accountRepository.getClassiUserName(Arrays.asList(accountId))
                .map(names -> names.get(accountId));
    }

    @Override
    public Single<Map<Long, String>> getName(List<Long> accountIds) {
        return accountRepository.getClassiUserName(accountIds);
    }

    private boolean isLearningAppInstalled () {

        // The environment is read again on every call, so a change in config takes effect on the
        // next check.
        if("PROD".equalsIgnoreCase(configRepository.getEnvironment())) {
            return isPackageInstalled(LEARNING_APP_PACKAGE_NAME_PROD);
        } else {
            return isPackageInstalled(LEARNING_APP_PACKAGE_NAME_STAGING);
        }
    }

    private boolean isStudentAppInstalled () {

        if("PROD".equalsIgnoreCase(configRepository.getEnvironment())) {
            return isPackageInstalled(STUDENT_APP_PACKAGE_NAME_PROD);
        } else {
            return isPackageInstalled(STUDENT_APP_PACKAGE_NAME_STAGING);
        }
    }

    private boolean isTeacherAppInstalled () {

        if("PROD".equalsIgnoreCase(configRepository.getEnvironment())) {
            return isPackageInstalled(TEACHER_APP_PACKAGE_NAME_PROD);
        } else {
            return isPackageInstalled(TEACHER_APP_PACKAGE_NAME_STAGING);
        }
    }

    private boolean isHomeAppInstalled () {

        if("PROD".equalsIgnoreCase(configRepository.getEnvironment())) {
            return isPackageInstalled(HOME_APP_PACKAGE_NAME_PROD);
        } else {
            return isPackageInstalled(HOME_APP_PACKAGE_NAME_STAGING);
        }
    }

    private boolean isPackageInstalled (String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flags of 0 ask for basic package info only, and a package that is not found throws
            // NameNotFoundException, which counts as not installed.
            pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public long getPartnerId() {
        return CLASSI_PARTNER_ID;
    }
}
