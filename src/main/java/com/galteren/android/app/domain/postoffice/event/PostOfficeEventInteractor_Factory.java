/*
 * Assembles PostOfficeEventInteractor objects from five dependencies: an AuthProvider, the login,
 * post office event and account repositories, and a ThreadExecutorProvider. create stores one
 * provider for each. get resolves all five on every call and passes them, in constructor parameter
 * order, to newInstance, which constructs a new interactor each time. Nothing here caches the
 * interactor or checks the resolved values, so any scoping or null handling rests with the
 * providers and the interactor.
 */
package com.galteren.android.app.domain.postoffice.event;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostOfficeEventInteractor_Factory implements Factory<PostOfficeEventInteractor> {
  /**
   * Despite the name, this is the provider of the AuthProvider, not the AuthProvider itself; get
   * calls its get to obtain the real one.
   */
  private final Provider<AuthProvider> authProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PostOfficeEventRepository> postOfficeEventRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private PostOfficeEventInteractor_Factory(
      Provider<AuthProvider> authProvider, 
      Provider<LoginRepository> loginRepositoryProvider, 
      Provider<PostOfficeEventRepository> postOfficeEventRepositoryProvider, 
      Provider<AccountRepository> accountRepositoryProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider) {  
    this.authProvider = authProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postOfficeEventRepositoryProvider = postOfficeEventRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PostOfficeEventInteractor get() {  
    // The five get calls run left to right, so the auth dependency is resolved first and the
    // executor provider last.
    return newInstance(authProvider.get(), loginRepositoryProvider.get(), postOfficeEventRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PostOfficeEventInteractor_Factory create(
      Provider<AuthProvider> authProvider, 
      Provider<LoginRepository> loginRepositoryProvider, 
      Provider<PostOfficeEventRepository> postOfficeEventRepositoryProvider, 
      Provider<AccountRepository> accountRepositoryProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider) {  
    return new PostOfficeEventInteractor_Factory(authProvider, loginRepositoryProvider, postOfficeEventRepositoryProvider, accountRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Takes its arguments in the same order get uses, giving a direct way to build the interactor
   * without providers.
   */
  public static PostOfficeEventInteractor newInstance(
      AuthProvider authProvider, 
      LoginRepository loginRepository, 
      PostOfficeEventRepository postOfficeEventRepository, 
      AccountRepository accountRepository, 
      ThreadExecutorProvider threadExecutorProvider) {
    return new PostOfficeEventInteractor(authProvider, loginRepository, postOfficeEventRepository, accountRepository, threadExecutorProvider);
  }
}
