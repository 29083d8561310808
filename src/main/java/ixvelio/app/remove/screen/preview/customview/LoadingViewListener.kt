package ixvelio.app.remove.screen.preview.customview

/**
 * What TemplateMenuLoadingView tells when its failure text is tapped; app.ui.actions.ClickDispatcher
 * kind 27 reads the listener's kind and target (callback.AutoAiToolCallback) and retries the load itself.
 */
interface LoadingViewListener
