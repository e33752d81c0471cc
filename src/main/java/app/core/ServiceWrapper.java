/*
 * Abstract base that passes the client's context to its superclass and keeps the client itself.
 */
package app.core;

import androidx.camera.core.impl.o0_2;

public abstract class ServiceWrapper extends o0_2 {
    public final ClientRef client;

    public ServiceWrapper(ClientRef client) {
        super(client.context);

        this.client = client;
    }
}
