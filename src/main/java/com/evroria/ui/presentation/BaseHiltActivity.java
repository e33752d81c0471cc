package com.evroria.ui.presentation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so a thread that skips the lock still sees a fully built manager in the
    * double-checked read.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseHiltActivity() {
      this.addOnContextAvailableListener(new androidx.appcompat.app.j_2(this, 3));
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory, so the activity's own factory is still used as the base.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager with double-checked locking
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Checked a second time under the lock, so two threads that race past the first check
            // still create only one manager.
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Run once, from j_2 (kind 3) when the activity gets its context: MainActivity's local data source
    * comes from the application's component (its purchase helper is built in onCreate).
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         MainActivity activity = (MainActivity) this;
         activity.localDataSource = (app.data.local.DataStoreInitializer) app.home.model.StatusHelperProvider.provide(((app.home.model.ActivityComponent) generatedComponent()).appComponent);
      }
   }
}
