/*
 * Bundles many unrelated zero-argument callbacks into one class: each instance holds a captured
 * target and an integer kind, and invoke switches on kind, casts the target to the type that kind
 * expects, and acts on it. Kinds that produce a value return it directly. These values include
 * serializer descriptors, Koin parameter holders, hand-built dialog view bindings, menu
 * controllers and a chosen subscription offer. List kinds go through computeList, float kinds
 * through computeFloat, and side-effect kinds through runAction before returning Unit. The longest
 * path, in computeList, collects classpath roots from directory URLs and from each
 * manifest-bearing jar, whose zip central directory it parses into a file system. A target that
 * does not match its kind fails with ClassCastException.
 */
package dispatch2

import analytics.Analytics
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.s_2
import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.WorkerParameters
import anim.AnimatableState
import app.subscription.BillingPlan
import bindingsupport.ViewLookup
import builders.DescriptorBuilderAction
import bundles.Bundles
import callbacks.FilterMenuCallback
import com.android.billingclient.api.ProductDetails
import connection.ServerConnection
import app.binding.DialogCommonBinding
import app.binding.DialogConfirmBinding
import app.binding.DialogErrorPopupBinding
import app.binding.DialogPermissionBinding
import app.binding.DownloadSelectionBinding
import app.binding.LoadingDialogBinding
import app.binding.SaveSuccessDialogBinding
import descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind.OPEN as OpenPolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import dialog.MessageDialog as CommonDialogHost
import app.dialog.DailyLimitBottomSheet
import app.dialog.ErrorPopupFragment
import app.dialog.ImageDialogState
import app.dialog.PermissionDialogHost
import app.dialog.TierSelectDialog
import app.listeners.CounterState as SaveStatus
import app.listeners.SnackBar as ToolPanel
import okio.FileSystem as FileSystems
import files.ZipArchiveFileSystem
import app.melvovan.task.ComposeModel
import homestate.ComposeModelTask
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as ParametersList
import paths.PathFactory
import app.imageutil.AppPrefs as PremiumStatus
import previewcallbacks.AdjustMenuCallback
import previewstate.SaveOptionCallback
import removebgcallbacks.EditorExportCallback
import uj.CoroutineLaunchers as CoroutineLauncher
import runtime.Intrinsics
import app.dialog.SaveImageSuccessDialog as DialogAction
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.customview.EditorTopAppBar
import ixvelio.app.remove.customview.SnapZoomLayout
import ixvelio.app.remove.customview.layer.SnapLayerImageView
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.aiart.DismissibleStringLabel as TopBarActionHandler
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.login.LoginActivity
import ixvelio.app.remove.screen.onboarding.OnboardingActivity
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuEpoxyController
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundLayerTask
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundLayerListener
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import state.SnapshotFloatState
import support.SharedHelpers
import survey.SurveySkipTask
import survey.SurveyViewModel
import app.action.BaseEditorActivity as ToolEditorActivity
import app.util.AppUtils
import org.koin.core.parameter.ParametersHolder as ProvidedParameters
import zipfiles.ResourceRoots
import zipfiles.ZipEntry
import zipreader.ZipReader

/**
 * One function object shared by several unrelated single-use lambdas. [kind] selects the
 * behaviour; [target] is the captured object. Actions without a result return [Unit].
 */
class MultiActionLambda(@JvmField val target: Any, @JvmField val kind: Int) :
    Lambda<Any?>(0), () -> Any? {

  /**
   * Reached from invoke for kinds 24 and 28. Kind 24 reads an AnimatableState whose value must be
   * a Number, and every other kind treats target as a SnapshotFloatState, so a target of neither
   * type throws ClassCastException.
   */
  fun computeFloat(): Float {
    when (kind) {
      24 -> return ((target as AnimatableState).value as Number).toFloat()
      else -> return (target as SnapshotFloatState).floatValue()
    }
  }

  /**
   * Kind 2 returns the peer certificates of a ServerConnection's handshake. Every other kind,
   * which from invoke means kind 3, treats target as a ClassLoader and returns pairs of a file
   * system and the root path to search in it.
   */
  fun computeList(): List<Any?> {
    when (kind) {
      2 -> {
        // The !! turns a connection without a handshake into a NullPointerException, and each
        // certificate is cast, so a certificate of another type throws ClassCastException.
        val handshake = (target as ServerConnection).handshake!!
        return handshake.peerCertificates().map { it as X509Certificate }
      }
      else -> {
        // Classpath roots: plain directories first, then the jars that carry a manifest.
        val loader = target as ClassLoader
        // Asking for the empty resource name yields the loader's directory-style roots; URLs with
        // any protocol other than file are skipped.
        val fileRoots = loader.getResources("")
              .toList()
              .mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        // Each kept directory is paired with the system file system. url.toURI can
                        // throw URISyntaxException for a malformed URL, which ends the whole call.
                        FileSystems.SYSTEM to PathFactory.fromFile(File(url.toURI()))
                    }
                }
        // Every jar that carries a manifest is reported here once per manifest URL, and each such
        // jar is opened and its central directory parsed into an index.
        val jarRoots = loader.getResources("META-INF/MANIFEST.MF")
              .toList()
              .mapNotNull { url ->
                    val urlString = url.toString()
                    // Only jar URLs that point at a local file are used; any other manifest URL is
                    // skipped.
                    if (!urlString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }
                    // The text before the first ! is the jar's own location. For example,
                    // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF gives substring(4, bang) =
                    // file:/libs/a.jar, which URI.create and File turn into /libs/a.jar.
                    val bangIndex = urlString.indexOf("!")
                    if (bangIndex == -1) {
                        return@mapNotNull null
                    }
                    val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, bangIndex))))
                    val fileSystem = FileSystems.SYSTEM
                    // The file handle is closed when this block ends, after all entries are read.
                    // Any IOException thrown inside escapes mapNotNull and aborts the whole list
                    // rather than skipping this jar.
                    val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                        // Scan backwards for the end of central directory record.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The search window reaches at most 65536 bytes below the first candidate,
                        // which is enough to step over the longest comment a 16-bit length can
                        // describe.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        lateinit var record: u0_2
                        while (true) {
                            // A fresh buffered source is opened at each candidate offset and
                            // closed in finally, so each step reads from its own position instead
                            // of continuing the previous read.
                            val source = AppUtils.buffer(fileHandle.source(scanOffset))
                            try {
                                // A match on the expected signature means the record starts at
                                // scanOffset. The loop breaks with scanOffset left there, and the
                                // zip64 check below relies on that position.
                                if (source.readIntLe() == 101010256) {
                                    // Each 16-bit field is masked with 0xffff so it reads as
                                    // unsigned: a stored 0xFFFF, which readShortLe returns as -1,
                                    // becomes 65535 instead of a negative count.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Archives split over several disks are refused. The entry
                                    // count on this disk must equal the total, and both disk
                                    // numbers must be zero.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the four bytes between the entry counts and the
                                    // directory offset; that field is not kept.
                                    source.skip(4L)
                                    // The 32-bit offset is widened to Long and masked, so values
                                    // above Int.MAX_VALUE stay positive.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    val commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = u0_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    // The comment bytes are consumed but their text is discarded;
                                    // only the comment length is stored in record.
                                    source.readUtf8(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // Steps back one byte after each failed candidate. Once scanOffset
                            // falls below stopOffset, no signature was found and the file is
                            // rejected.
                            scanOffset += -1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        // A zip64 locator, if present, replaces the entry count and directory offset.
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            // A locator whose first int is not the expected signature is ignored,
                            // and the values from the first record stay in use.
                            AppUtils.buffer(fileHandle.source(zip64LocatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithCentralDir = locator.readIntLe()
                                    val zip64EocdOffset = locator.readLongLe()
                                    // The last locator field must be 1 and the directory's disk
                                    // must be 0, which again refuses spanned archives.
                                    if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // The zip64 record is found at the absolute offset read from
                                    // the locator, not next to it, so a new source is opened
                                    // there.
                                    AppUtils.buffer(fileHandle.source(zip64EocdOffset)).use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        // A wrong signature here is an error rather than a
                                        // fallback, because the locator has already claimed a
                                        // record at this offset.
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipReader.hex(101075792) +
                                                    " but was " + ZipReader.hex(signature))
                                        }
                                        // Skips 12 bytes to reach the disk numbers; the skipped
                                        // values are not used.
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCentralDirStart = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        // The first 64-bit entry count must equal the second one,
                                        // and both disk numbers must be zero; otherwise the
                                        // archive is treated as spanned.
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 ||
                                            diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips 8 more bytes to reach the 64-bit directory offset.
                                        zip64.skip(8L)
                                        val centralDirectoryOffset = zip64.readLongLe()
                                        // record is rebuilt with the 64-bit count and offset, and
                                        // the comment length from the first record is carried over
                                        // unchanged.
                                        record = u0_2(entryCount, centralDirectoryOffset, record.c)
                                    }
                                }
                            }
                        }
                        // Reads exactly the counted number of central directory entries, one after
                        // another, from a single source opened at the directory offset held in
                        // record.
                        val entries = ArrayList<ZipEntry>()
                        AppUtils.buffer(fileHandle.source(record.b)).use { source ->
                            var index = 0L
                            while (index < record.a) {
                                val entry = ZipReader.readEntry(source)
                                // Every entry's local header must lie before the central
                                // directory. One bad entry aborts this jar, and with it the whole
                                // call, with an IOException.
                                if (entry.offset >= record.b) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries whose canonical path keepPath rejects are read past but
                                // not indexed, and the loop counter still advances for them.
                                if (SharedHelpers.keepPath(entry.canonicalPath)) {
                                    entries.add(entry)
                                }
                                index += 1L
                            }
                        }
                        // The kept entries are turned into an index and wrapped, together with the
                        // jar path and the system file system, in a ZipArchiveFileSystem. That
                        // object is the value of the use block.
                        ZipArchiveFileSystem(zipPath, fileSystem, ZipReader.buildIndex(entries))
                    }
                    // Each jar is searched from ResourceRoots.ROOT, while each directory root is
                    // searched from its own path.
                    zipFileSystem to ResourceRoots.ROOT
                }
        // The returned list puts directory roots ahead of jar roots.
        return fileRoots + jarRoots
      }
    }
  }

  /**
   * Dispatches on kind. Value-producing kinds return their result directly, and side-effect kinds
   * run runAction and return Unit. Any kind not listed falls to the filter menu branch at the end.
   * The target must match the type each branch casts to.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // Builds an open polymorphic descriptor with no type parameters, whose builder action is a
        // DescriptorBuilderAction over this serializer, and wraps it together with the
        // serializer's base class.
        val serializer = target as PolymorphicSerializer
        val descriptor = Intrinsics.buildDescriptor(
            "kotlinx.serialization.Polymorphic",
            OpenPolymorphicKind,
            arrayOf<SerialDescriptor>(),
            DescriptorBuilderAction(serializer, 23))
        return ContextDescriptor(descriptor, serializer.baseClass)
      }
      1 -> {
        val descriptor = target as SerialDescriptorImpl
        // Kind 1 combines the descriptor with its type parameter descriptors through
        // AppUtils.hashCodeOf and returns that result.
        return AppUtils.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
      }
      // Kinds 2 and 3 share computeList, which branches on kind again: 2 reads certificates, and 3
      // reads classpath roots.
      2 -> return computeList()
      3 -> return computeList()
      // Kind 4 hands back the captured ParametersHolder itself. Kind 5 wraps the captured
      // WorkerParameters as the only element of a new mutable list.
      4 -> return target as ProvidedParameters
      5 -> return ParametersList(arrayOf(target as WorkerParameters).toMutableList())
      // Kinds 6 to 10 return Unit after runAction has performed their effect on target.
      6 -> {
        runAction()
        return Unit
      }
      7 -> {
        runAction()
        return Unit
      }
      8 -> {
        runAction()
        return Unit
      }
      9 -> {
        runAction()
        return Unit
      }
      10 -> {
        runAction()
        return Unit
      }
      11 -> {
        // Kind 11 picks one subscription offer from the plan's product details and returns it, or
        // returns null when there is nothing to choose.
        val plan = target as BillingPlan
        // A null product makes every step of the chain null, so offers ends as an empty list and
        // the method returns null.
        val details = plan.product
        // Offer tags are tried in order; otherwise the first offer is used.
        val offers: List<ProductDetails.SubscriptionOfferDetails> =
            details?.subscriptionOfferDetails
                ?.filter { it.offerTags.contains("newuser") }
                ?.takeIf { it.isNotEmpty() }
                ?: details?.subscriptionOfferDetails
                    ?.filter { it.offerTags.contains("upgrade") }
                    ?.takeIf { it.isNotEmpty() }
                ?: details?.subscriptionOfferDetails
                    ?.filter { it.offerTags.contains("default") }
                    ?.takeIf { it.isNotEmpty() }
                ?: plan.product?.subscriptionOfferDetails?.firstOrNull()?.let { listOf(it) }
                ?: emptyList()
        // The offer holding the lowest paid pricing phase.
        var cheapest: ProductDetails.SubscriptionOfferDetails? = null
        if (offers.isNotEmpty()) {
          var lowestPrice = Long.MAX_VALUE
          for (offer in offers) {
            for (phase in offer.pricingPhases.pricingPhaseList) {
              val price = phase.priceAmountMicros
              // Only phases priced at 1 micro or more count, so phases priced at 0 are skipped,
              // and the strict < keeps the earlier offer on a tie. Example: offer A has phases 0
              // and 4990000, and offer B has 2990000. A is taken at 4990000, then B replaces it at
              // 2990000.
              if (1L <= price && price < lowestPrice) {
                cheapest = offer
                lowestPrice = price
              }
            }
          }
        }
        // This is null when offers is empty or when every phase of every offer is priced at 0.
        return cheapest
      }
      12 -> {
        // Kind 12 inflates the confirm dialog layout with no parent and builds its binding by
        // looking up each child view by id.
        val view = (target as DailyLimitBottomSheet).layoutInflater.inflate(R.layout.dialog_confirm, null, false)
        // missingId is set to the view about to be looked up. A failed lookup leaves run early
        // with that id still set, and the throw below reports its resource name.
        var missingId = R.id.tvCancel
        run {
          val tvCancel = ViewLookup.findChildView(R.id.tvCancel, view) as TextView? ?: return@run
          missingId = R.id.tvConfirm
          val tvConfirm = ViewLookup.findChildView(R.id.tvConfirm, view) as TextView? ?: return@run
          missingId = R.id.tvContent
          val tvContent = ViewLookup.findChildView(R.id.tvContent, view) as TextView? ?: return@run
          missingId = R.id.tvTitle
          val tvTitle = ViewLookup.findChildView(R.id.tvTitle, view) as TextView? ?: return@run
          missingId = R.id.vCancel
          val vCancel = ViewLookup.findChildView(R.id.vCancel, view) as LinearLayout? ?: return@run
          missingId = R.id.vConfirm
          val vConfirm = ViewLookup.findChildView(R.id.vConfirm, view) as LinearLayout? ?: return@run
          // Reaching this return means all six views were found. The root is cast to LinearLayout,
          // so a layout with a different root type throws ClassCastException.
          return DialogConfirmBinding(view as LinearLayout, tvCancel, tvConfirm, tvContent, tvTitle, vCancel, vConfirm)
        }
        // Reached only when a lookup returned null, since the successful path returns from invoke
        // inside run.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      13 -> {
        // Kind 13 follows the same pattern for the error popup layout and requires four views
        // under a ConstraintLayout root.
        val view = (target as ErrorPopupFragment).layoutInflater.inflate(R.layout.error_popup, null, false)
        var missingId = R.id.imgMain
        run {
          val imgMain = ViewLookup.findChildView(R.id.imgMain, view) as ImageView? ?: return@run
          missingId = R.id.tvContent
          val tvContent = ViewLookup.findChildView(R.id.tvContent, view) as TextView? ?: return@run
          missingId = R.id.tvTitle
          val tvTitle = ViewLookup.findChildView(R.id.tvTitle, view) as TextView? ?: return@run
          missingId = R.id.vGoSetting
          val vGoSetting = ViewLookup.findChildView(R.id.vGoSetting, view) as LinearLayout? ?: return@run
          return DialogErrorPopupBinding(view as ConstraintLayout, imgMain, tvContent, tvTitle, vGoSetting)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      14 -> {
        // Kind 14 needs a text view and a spinner image in the loading dialog layout, under a
        // ConstraintLayout root.
        val view = (target as ImageDialogState).layoutInflater.inflate(R.layout.loading_dialog, null, false)
        var missingId = R.id.vContent
        run {
          val vContent = ViewLookup.findChildView(R.id.vContent, view) as TextView? ?: return@run
          missingId = R.id.vSpinner
          val vSpinner = ViewLookup.findChildView(R.id.vSpinner, view) as ImageView? ?: return@run
          return LoadingDialogBinding(view as ConstraintLayout, vContent, vSpinner)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      15 -> {
        // Kind 15 checks that the permission image and text exist, so a missing one still throws,
        // but only the two buttons are passed to the binding.
        val view = (target as PermissionDialogHost).layoutInflater.inflate(R.layout.dialog_permission, null, false)
        var missingId = R.id.imgPermission
        run {
          ViewLookup.findChildView(R.id.imgPermission, view) as ImageView? ?: return@run
          missingId = R.id.tvPermission
          ViewLookup.findChildView(R.id.tvPermission, view) as TextView? ?: return@run
          missingId = R.id.vCancel
          val vCancel = ViewLookup.findChildView(R.id.vCancel, view) as LinearLayout? ?: return@run
          missingId = R.id.vGoSetting
          val vGoSetting = ViewLookup.findChildView(R.id.vGoSetting, view) as LinearLayout? ?: return@run
          return DialogPermissionBinding(view as ConstraintLayout, vCancel, vGoSetting)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      16 -> {
        // Kind 16 requires thirteen views. Eight are checked for presence only, while the divider,
        // the close icon, the sale label and the free and pro containers go into the binding.
        val view = (target as TierSelectDialog).layoutInflater
            .inflate(R.layout.download_enhance_image_selection_dialog, null, false)
        var missingId = R.id.divider
        run {
          // The divider is not cast, so a view of any type is accepted for it.
          val divider = ViewLookup.findChildView(R.id.divider, view) ?: return@run
          missingId = R.id.ivBestIcon
          ViewLookup.findChildView(R.id.ivBestIcon, view) as ImageView? ?: return@run
          missingId = R.id.iv_close
          val ivClose = ViewLookup.findChildView(R.id.iv_close, view) as ImageView? ?: return@run
          missingId = R.id.ivIcon
          ViewLookup.findChildView(R.id.ivIcon, view) as ImageView? ?: return@run
          missingId = R.id.ivProBadge
          ViewLookup.findChildView(R.id.ivProBadge, view) as ImageView? ?: return@run
          missingId = R.id.textBestQuality
          ViewLookup.findChildView(R.id.textBestQuality, view) as TextView? ?: return@run
          missingId = R.id.textDescriptionBest
          ViewLookup.findChildView(R.id.textDescriptionBest, view) as TextView? ?: return@run
          missingId = R.id.textDescriptionFree
          ViewLookup.findChildView(R.id.textDescriptionFree, view) as TextView? ?: return@run
          missingId = R.id.textFree
          ViewLookup.findChildView(R.id.textFree, view) as TextView? ?: return@run
          missingId = R.id.tvFreeBadge
          ViewLookup.findChildView(R.id.tvFreeBadge, view) as TextView? ?: return@run
          missingId = R.id.tvSale
          val tvSale = ViewLookup.findChildView(R.id.tvSale, view) as TextView? ?: return@run
          missingId = R.id.vFree
          val vFree = ViewLookup.findChildView(R.id.vFree, view) as ConstraintLayout? ?: return@run
          missingId = R.id.vPro
          val vPro = ViewLookup.findChildView(R.id.vPro, view) as ConstraintLayout? ?: return@run
          return DownloadSelectionBinding(view as LinearLayout, divider, ivClose, tvSale, vFree, vPro)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      17 -> {
        // Kind 17 binds the common dialog layout, whose primary and secondary actions must be
        // AppCompatButton views.
        val view = (target as CommonDialogHost).layoutInflater.inflate(R.layout.dialog_common, null, false)
        var missingId = R.id.ivIcon
        run {
          val ivIcon = ViewLookup.findChildView(R.id.ivIcon, view) as ImageView? ?: return@run
          missingId = R.id.tvContent
          val tvContent = ViewLookup.findChildView(R.id.tvContent, view) as TextView? ?: return@run
          missingId = R.id.tvTitle
          val tvTitle = ViewLookup.findChildView(R.id.tvTitle, view) as TextView? ?: return@run
          missingId = R.id.vPrimary
          val vPrimary = ViewLookup.findChildView(R.id.vPrimary, view) as AppCompatButton? ?: return@run
          missingId = R.id.vSecondary
          val vSecondary = ViewLookup.findChildView(R.id.vSecondary, view) as AppCompatButton? ?: return@run
          return DialogCommonBinding(view as LinearLayout, ivIcon, tvContent, tvTitle, vPrimary, vSecondary)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      18 -> {
        val activity = target as NorviTraEditorPreviewActivity
        // Kind 18 builds an adjust menu controller whose callback points back at the same
        // activity.
        return AdjustMenuEpoxyController(activity, AdjustMenuCallback(activity, 0))
      }
      19 -> {
        runAction()
        return Unit
      }
      20 -> {
        runAction()
        return Unit
      }
      21 -> {
        // Kind 21 checks that the spinner exists but binds only the content text.
        val view = (target as DialogAction).layoutInflater.inflate(R.layout.save_image_success_dialog, null, false)
        var missingId = R.id.vContent
        run {
          val vContent = ViewLookup.findChildView(R.id.vContent, view) as TextView? ?: return@run
          missingId = R.id.vSpinner
          ViewLookup.findChildView(R.id.vSpinner, view) as ImageView? ?: return@run
          return SaveSuccessDialogBinding(view as ConstraintLayout, vContent)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      22 -> {
        runAction()
        return Unit
      }
      23 -> {
        runAction()
        return Unit
      }
      // Kinds 24 and 28 both go through computeFloat, which reads target as an AnimatableState for
      // 24 and as a SnapshotFloatState for 28.
      24 -> return computeFloat()
      25 -> {
        runAction()
        return Unit
      }
      26 -> {
        runAction()
        return Unit
      }
      27 -> {
        runAction()
        return Unit
      }
      28 -> return computeFloat()
      else -> {
        // Any kind not matched above creates a filter menu controller and attaches a callback tied
        // to the captured FilterMenuView.
        val controller = FilterMenuEpoxyController()
        val view = target as FilterMenuView
        controller.callbacks = FilterMenuCallback(view, 22)
        return controller
      }
    }
  }

  /**
   * Performs the side effect for the Unit-returning kinds of invoke. Its else branch serves kind
   * 27 and any other kind not listed here.
   */
  fun runAction() {
    when (kind) {
      // Kind 6 sets the slider's maximum zoom to 4.0. zoomLayout must be a SnapZoomLayout, or the
      // cast fails.
      6 -> ((target as BeforeAfterImageSlider).binding.zoomLayout as SnapZoomLayout).engine.setMaxZoom(4.0f, 0)
      7 -> {
        // Nothing happens without a listener. The cast listener is branched on: value 0 works on
        // an editor activity, and every other value on a remove-background fragment.
        val listener = (target as EditorBottomBar).listener
        if (listener != null) {
          val handler = listener as s_2
          when (handler.a) {
            0 -> {
              val activity = handler.b as ToolEditorActivity
              // When the tool's limit is reached, a limit dialog named after the tool is shown
              // instead of setupViews. Either way, the done click is logged with the tool name.
              if (activity.editorDelegate.isLimitReached()) {
                val supportFragmentManager = activity.supportFragmentManager
                SharedHelpers.showLimitDialog(supportFragmentManager, activity.editorDelegate.getToolName())
              } else {
                activity.setupViews()
              }
              val tool = activity.editorDelegate.getToolName()
              val bundle = Bundles.of("current_tool_name" to tool)
              Analytics.instance().logEvent("TOOL_EDITOR_CLICK_DONE", bundle)
            }
            else -> {
              val fragment = handler.b as RemoveBackgroundMainEditorFragment
              // At the limit, the fragment shows its limit dialog through its child fragment
              // manager. Otherwise binding!! throws if the fragment has no binding, and the editor
              // view exports with a callback back to the fragment. This branch logs no event.
              if (fragment.editorViewModel.value.isLimitReached()) {
                val childFragmentManager = fragment.childFragmentManager
                SharedHelpers.showLimitDialog(childFragmentManager, "editor_preview")
              } else {
                val binding = fragment.binding!!
                (binding.vSnapPad as RemoveBackgroundEditorView).requestExport(EditorExportCallback(fragment, 4))
              }
            }
          }
        }
      }
      8 -> {
        val listener = (target as EditorTopAppBar).toolListener
        if (listener != null) {
          val handler = listener as TopBarActionHandler
          // Values 0 and 1 do nothing. Any other value treats the host as an EditorPreviewActivity
          // and runs the save flow.
          when (handler.resourceId) {
            0, 1 -> {}
            else -> {
              val activity = handler.host as EditorPreviewActivity
              // Premium users save straight away. Other users get the limit dialog when the top
              // bar's save button is in the LIMIT state, or else the download selection dialog for
              // remove_background with a callback to the activity. The save click is logged in all
              // three cases.
              if (PremiumStatus.isPremium()) {
                activity.getActivityViewModel().saveImage()
              } else if ((activity.getActivityViewModel().topBarState.value as app.editor.preview.TopAppBarUiState).saveButtonState == SaveStatus.LIMIT) {
                SharedHelpers.showLimitDialog(activity.supportFragmentManager, "editor_preview")
              } else {
                SharedHelpers.showDownloadSelection(
                    activity.supportFragmentManager,
                    "remove_background",
                    SaveOptionCallback(activity, 0))
              }
              val bundle = Bundle()
              Analytics.instance().logEvent("PREVIEW_CLICK_SAVE", bundle)
            }
          }
        }
      }
      9 -> {
        val panel = target as ToolPanel
        // The panel is dismissed first, and only then is its dismissed callback triggered, if one
        // is set.
        panel.dismiss()
        panel.onDismissedCallback?.trigger()
      }
      10 -> {
        val listener = (target as SnapLayerImageView).listener
        if (listener != null) {
          val layerListener = listener as EditBackgroundLayerListener
          // Starts a BackgroundLayerTask for the listener's fragment and layer through
          // CoroutineLauncher; nothing starts when the image view has no listener.
          val fragment = layerListener.fragment
          CoroutineLauncher.launch(
              com.bumptech.glide.e_2.z0(fragment),
              null,
              0,
              BackgroundLayerTask(fragment, layerListener.layer, null),
              3)
        }
      }
      // Kinds 19, 20 and 26 simply finish their activity, while 22 and 25 hand off to the home and
      // login screens' own close and skip handlers.
      19 -> (target as AiArtActivity).finish()
      20 -> (target as AnimeResultActivity).finish()
      22 -> (target as HomeComposeActivity).handleClose()
      23 -> {
        val model = target as ComposeModel
        // Kind 23 launches a ComposeModelTask for the model through CoroutineLauncher.
        CoroutineLauncher.launch(com.facebook.appevents.k_2.x(model), null, 0, ComposeModelTask(model, null), 3)
      }
      25 -> LoginActivity.handleSkip(target as LoginActivity)
      26 -> (target as OnboardingActivity).finish()
      else -> {
        val viewModel = target as SurveyViewModel
        // The survey skip task is launched before the skip event is logged with an empty Bundle.
        CoroutineLauncher.launch(
            com.facebook.appevents.k_2.x(viewModel), null, 0, SurveySkipTask(0L, viewModel, null), 3)
        val bundle = Bundle()
        Analytics.instance().logEvent("ONBOARD_SURVEY_CLICK_SKIP", bundle)
      }
    }
  }
}
