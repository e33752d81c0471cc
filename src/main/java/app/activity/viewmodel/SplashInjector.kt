package app.activity.viewmodel

/** What an activity component offers SplashActivity (see app.home.model.ActivityComponent). */
interface SplashInjector
