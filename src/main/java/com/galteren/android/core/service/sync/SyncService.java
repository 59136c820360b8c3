/*
 * Runs background sync work for bound clients. Each bind starts a sync pass and returns a
 * Messenger whose messages reach SyncServiceIncomingHandler, which submits jobs to this service's
 * pool. A sync pass waits for any login in progress. On a pool thread it then checks the active
 * login and token and posts three job messages back to its own handler. Results reach registered
 * clients through ClientMessengerHandler. Termination shuts the pool down and sets forTermination,
 * and a later REGISTER_CLIENT calls restart to build a fresh pool.
 */
package com.galteren.android.core.service.sync;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;

import dagger.android.DaggerService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@SuppressLint("NewApi")
public class SyncService extends DaggerService
{
    /**
     * Holds only a weak reference back to this service, so the handler does not keep the service
     * alive; the Messenger below delivers every client message to it.
     */
    private final SyncServiceIncomingHandler syncServiceIncomingHandler = new SyncServiceIncomingHandler(this);
    private final android.os.Messenger messenger = new android.os.Messenger(syncServiceIncomingHandler);
    private ClientMessengerHandler clientMessengerHandler = new ClientMessengerHandler();
    /**
     * Created in onCreate and replaced by restart, so a caller that caches it keeps the old,
     * shut-down pool after a restart.
     */
    private ExecutorService executorService = null;
    private boolean forTermination = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Preferences preferences;

    @Inject
    ProgressEventSenderInteractor progressEventSenderInteractor;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Every bind triggers a sync pass before the binder is returned; the account and token
        // work of that pass runs later on the pool.
        startSync();
        return messenger.getBinder();
    }

    void startSync()
    {
        if (!Config.getDisableProgressSync(this) && NetworkHelper.verifyConnection(this))
        {
            if (EcSessionManager.getInstance().isLoginInProgress())
            {
                // While a login is still running, this re-checks every 500 ms on the main thread
                // until the login ends, repeating the config and connection checks on each retry.
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        startSync();
                    }
                }, 500);
            }
            else
            {
                poolWork(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            // A missing login or a failed token check ends the pass silently;
                            // otherwise the three messages are queued on this service's own
                            // handler, which schedules each job.
                            if (hasValidActiveLogin() && validateToken())
                            {

                                messenger.send(Message.obtain(null, EcConstants.ServiceMessage.PRE_LOAD_USER_CONTENT_METADATA.getValue()));
                                messenger.send(Message.obtain(null, EcConstants.ServiceMessage.SEND_EVENTS.getValue()));
                                messenger.send(Message.obtain(null, EcConstants.ServiceMessage.UPDATE_ACCOUNT_INFO_AND_PURCHASE.getValue()));
                            }

                        }
                        catch (RemoteException e)
                        {
                            e.printStackTrace();
                        }
                        catch (EcException e)
                        {
                            // Only an invalid access token (HTTP 401) logs the account out and
                            // tells clients TOKEN_EXPIRED; any other EcException ends the pass
                            // without notice.
                            if(e.getCode() != null && e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN)
                            {
                                EcAccountManager.getInstance().logout(SyncService.this);
                                clientMessengerHandler.send(EcConstants.ServiceMessage.TOKEN_EXPIRED.getValue());
                            }
                        }
                    }
                });

            }

        }
    }

    ClientMessengerHandler getClientMessengerHandler()
    {
        return clientMessengerHandler;
    }

    ExecutorService getExecutorService()
    {
        return executorService;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        preferences = new Preferences(this);
        executorService = Executors.newFixedThreadPool(new WorkerThreadCountProcessorBased().getNumberOfWorkerThreads());
    }

    boolean validateToken()
    throws EcException
    {

        // A valid token returns true without renewal; otherwise the result is whatever renewal
        // reports, and only a successful renewal queues UPDATE_ROLE_TYPE with zero delay so role
        // data follows the new token.
        boolean validToken = true;

        if (!isTokenValid())
        {
            validToken = renewTokenUsingActiveAccount();

            if (validToken)
            {
                //Let's make sure Roletype also get updated when the token gets renewed
                Message message = Message.obtain(null, EcConstants.ServiceMessage.UPDATE_ROLE_TYPE.getValue());
                sendMessageDelayed(message,0);
            }

        }

        return validToken;
    }

    public ProgressEventSenderInteractor provideProgressSender()
    {
        return progressEventSenderInteractor;
    }

    private boolean renewTokenUsingActiveAccount()
    {
        //TODO need to implement and if it returns true the token is valid....
        return false;
    }

    private boolean isTokenValid()
    throws EcException
    {
        return EcAccountManager.getInstance().isActiveLoginTokenValid(this);
    }

    boolean hasValidActiveLogin()
    {
        EcLogin login = EcAccountManager.getInstance().detachAndLoadActiveLogin(this);

        // An account id of 0 counts as no active login.
        return (login != null && login.getAccountId() != 0);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        setForTermination(true);
        // forTermination is set first so a later REGISTER_CLIENT can tell that the pool needs a
        // restart.
        signalThreadsToStop();
    }

    void signalThreadsToStop()
    {
       // This runs on its own thread because awaitTermination can block for up to 30 seconds.
       // shutdown lets already submitted jobs finish, and FINISHED_CLEAN_UP is sent after the wait
       // whether the jobs finished, the wait timed out or it was interrupted.
       new Thread(new Runnable(){
           public void run() {
               executorService.shutdown();

               try
               {
                   executorService.awaitTermination(30, TimeUnit.SECONDS);
               }
               catch (InterruptedException e)
               {
                   e.printStackTrace();
               }

               clientMessengerHandler.send(EcConstants.ServiceMessage.FINISHED_CLEAN_UP.getValue());
           }
       }).start();
    }

    public void sendMessageDelayed(Message message, long delay)
    {
       // The delay is in milliseconds, and the message is handled on the incoming handler's thread
       // like any client message.
       syncServiceIncomingHandler.sendMessageDelayed(message,delay);
    }
    public void stopDelayedMessage(Message message)
    {
       // Removes every pending message with the same what code, not only this Message instance.
       syncServiceIncomingHandler.removeMessages(message.what);
    }

    public Preferences getPreferences()
    {
        return preferences;
    }
    public void poolLoadDialogMetadata(long dialogId)
    {
        poolWork(new LoadDialogMetadataRunnable(this,dialogId));
    }

    public void poolLoadCourseMetadata(long courseDialogId)
    {
        poolWork(new LoadCourseMetadataRunnable(this,courseDialogId));
    }

    private void poolWork(Runnable runnable)
    {
        // Work submitted after shutdown is dropped without notice.
        if (!executorService.isShutdown())
        {
            executorService.submit(runnable);
        }
    }

    public boolean isForTermination()
    {
        return forTermination;
    }

    public void setForTermination(boolean forTermination)
    {
        this.forTermination = forTermination;
    }

    public void restart()
    {
        // Acts only after termination was signalled; the old pool is left to finish its own
        // shutdown while the new one takes all later submissions.
        if (this.forTermination)
        {
            this.executorService = Executors.newFixedThreadPool(new WorkerThreadCountProcessorBased().getNumberOfWorkerThreads());
            forTermination = false;
        }
    }

}
