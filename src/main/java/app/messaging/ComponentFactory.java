/*
 * Builds a component instance for a restricted container, with kind choosing the product. Kind 0
 * assembles a HeartbeatRunner from the container's Context, the app's key, the set of
 * ServiceFactory dependencies, the UserAgentSource provider and the executor found under the
 * qualified type held in container. Any other kind passes container and the restricted container
 * to FirebaseMessagingRegistrar.create.
 */
package app.messaging;

import agent.UserAgentSource;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.InstanceFactory;
import components.QualifiedType;

import core.AppInstance;

import java.util.concurrent.Executor;

import restricted.RestrictedContainer;

public final class ComponentFactory implements InstanceFactory {
    public final int kind;
    public final QualifiedType container;

    public ComponentFactory(QualifiedType container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object create(RestrictedContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return new HeartbeatRunner((Context) componentContainer.get(Context.class), ((AppInstance) componentContainer.get(AppInstance.class)).getKey(), componentContainer.getSet(QualifiedType.of(ServiceFactory.class)), componentContainer.getProvider(UserAgentSource.class), (Executor) componentContainer.getQualified(this.container));
            default:
                // Every kind except 0 lands here, so the registrar receives both the qualified
                // type and the container.
                return FirebaseMessagingRegistrar.create(this.container, componentContainer);
        }
    }
}
