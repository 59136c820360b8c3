/*
 * Keeps the messengers of connected clients and sends service message codes to all of them. A
 * client whose send fails is collected during the loop and removed afterward, because removing
 * from the list while iterating over it would throw ConcurrentModificationException.
 */
package com.galteren.android.core.service.sync;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import java.util.ArrayList;

class ClientMessengerHandler {

	private ArrayList<Messenger> clients;
	/**
	 * Scratch list used by both send methods and emptied at the end of each send.
	 */
	private ArrayList<Messenger> forRemoval;

	public ClientMessengerHandler() {
		clients = new ArrayList<Messenger>();
		forRemoval = new ArrayList<Messenger>();
	}

	public void addClient(Messenger client) {
		clients.add(client);
	}

	public void removeClient(Messenger client) {
		clients.remove(client);
	}

	public void send(int serviceMessageKey) {
		for (Messenger client : clients) {
			try {
				// Only the message code is set, and the target handler is null.
				client.send(Message.obtain(null, serviceMessageKey));
			} catch (RemoteException e) {
				e.printStackTrace();
				CrashlyticsReporter.logNonFatalException(e);
				forRemoval.add(client);
			} catch (Exception e) {
				e.printStackTrace();
				CrashlyticsReporter.logNonFatalException(e);
				forRemoval.add(client);
			}
		}

		clients.removeAll(forRemoval);
		forRemoval.clear();
	}

	/**
	 * arg1 carries one extra int. Only a RemoteException drops a client here; any other exception
	 * leaves the method before the removal step.
	 */
	public void send(int serviceMessageKey, int arg1) {
		for (Messenger client : clients) {
			try {
                Log.i(SyncServiceIncomingHandler.class.getSimpleName() ,"Sending message to messenger : "+ client.hashCode());
                client.send(Message.obtain(null,
						serviceMessageKey, arg1, 0));
			} catch (RemoteException e) {
				e.printStackTrace();
				forRemoval.add(client);
			}
		}

		clients.removeAll(forRemoval);
		forRemoval.clear();
	}

}
