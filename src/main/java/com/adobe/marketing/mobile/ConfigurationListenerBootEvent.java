/*
 * Handles the configuration boot event in two stages that run one after the other on the calling
 * thread. First it reads a rules URL from the data store returned by l() under
 * "config.last.rules.url"; when that URL passes the !StringUtils.a test and platform services
 * exist, it builds a RulesRemoteDownloader and passes the value of its e(...) call to extension.p.
 * It then calls r(), reads an app id through n(), and tries cached configuration text for that id.
 * Only when that is not accepted does it try "ADBMobileConfig.json" and then h with field m.
 */
package com.adobe.marketing.mobile;

class ConfigurationListenerBootEvent extends ModuleEventListener<ConfigurationExtension> {
	public ConfigurationListenerBootEvent(final ConfigurationExtension extension, final EventType type,
										  final EventSource source) {
		super(extension, type, source);
	}

	@Override
	public void b(final Event event) {
		final String SELF_TAG = "ConfigurationExtension";
		final ConfigurationExtension extension = this.a;
		boolean configLoaded = false;

		// Load the last known rules URL and process its cached rules
		final LocalStorageService.DataStore dataStore = extension.l();
		// Stays null when l() returns no data store, and the same StringUtils.a test below then
		// decides whether the rules stage runs.
		String lastRemoteRulesUrl = null;

		if (dataStore != null) {
			lastRemoteRulesUrl = dataStore.getString(
				"config.last.rules.url",
				null
			);

			Log.c(
				SELF_TAG,
				"Last known rules URL loaded from persistence - %s",
				lastRemoteRulesUrl
			);
		} else {
			Log.a(
				SELF_TAG,
				"%s (Storage Service), unable to load the last known rules URL from persistence",
				"Unexpected Null Value"
			);
		}

		if (!StringUtils.a(lastRemoteRulesUrl)) {
			final PlatformServices platformServices = extension.g;

			if (platformServices != null) {
				// A MissingPlatformServicesException from building the downloader or reading from
				// it is only logged, so the configuration stage still runs.
				try {
					RemoteDownloader remoteDownloader = new RulesRemoteDownloader(
						platformServices.a(),
						platformServices.c(),
						platformServices.f(),
						lastRemoteRulesUrl,
						"configRules"
					);

					// The value from e(...), called with the downloader's c and d fields and a
					// false flag, goes to extension.p; the downloader is not used again.
					extension.p(remoteDownloader.a.e(remoteDownloader.c, remoteDownloader.d, false));
				} catch (final MissingPlatformServicesException e) {
					Log.a(
						SELF_TAG,
						"Unable to read cached remote rules. Exception: (%s)",
						e
					);
				}
			}
		}

		Log.c(SELF_TAG, "Processing boot configuration event");
		// r() runs before n(), so whatever it changes on the extension is in place before the app
		// id is read.
		extension.r();
		String appId = extension.n();

		if (!StringUtils.a(appId)) {
			extension.h.a(appId);
			final ConfigurationDownloader downloader = extension.k(appId);

			if (downloader != null) {
				final String cachedConfig = downloader.h();

				if (StringUtils.a(cachedConfig)) {
					Log.c(SELF_TAG, "Nothing is loaded from cached file");
				} else {
					Log.a(SELF_TAG, "Cached configuration loaded. \n %s", cachedConfig);
					// configLoaded becomes true only here, from the result of i(...); a null
					// downloader or a cached string rejected by StringUtils.a leaves it false.
					configLoaded = extension.i(cachedConfig, event, false);
				}
			}

			// Returning here skips the bundled file, so that file is read only when no cached
			// configuration was accepted.
			if (configLoaded) {
				return;
			}
		}

		// Fallback to bundled config when:
		// 1. there was an error loading/parsing the cached configuration file
		// 2. there was no cached configuration file
		// 3. there was no app id
		if (
			extension.o(event, "ADBMobileConfig.json") == false
		) {
			// h with m and a true flag runs only when o(...) returns false and m's collection a is
			// not empty; with an empty a the method ends without further work.
			if (!extension.m.a.isEmpty()) {
				extension.h(
					event,
					extension.m,
					true
				);
			}
		}
	}
}
