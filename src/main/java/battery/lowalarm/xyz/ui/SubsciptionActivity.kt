/*
 * Paywall screen where a device either buys the lifetime product through billingClient or starts a
 * free trial recorded in Firebase Realtime Database under Data/users/<Android ID>. onCreate sets
 * up the network receiver, the billing client, the views, the Data reference and anonymous
 * sign-in. When connectivity is reported, or a user already exists, fetchUserData reads the
 * device's node and passes the result to SubscriptionCallback. Button taps check connectivity
 * again, then either query product details or write the trial start and end times. The fields
 * subscription and plan are never assigned in this class, yet onClick dereferences them with !!,
 * so they must be set from outside before a button is tapped.
 */
package battery.lowalarm.xyz.ui

import H2.F_2

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AppCompatActivity

import app.subscription.SubscriptionCallback
import app.ui.exit.ActivityBackCallback

import battery.lowalarm.xyz.R
import battery.lowalarm.xyz.model.SubscriptionPlan
import battery.lowalarm.xyz.model.UserSubscription
import battery.lowalarm.xyz.service.NetworkStateReceiver
import battery.lowalarm.xyz.service.NetworkStateReceiverListener
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.SignInCallback
import com.google.firebase.database.AddEventRegistrationRunnable
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GetValueRunnable
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.ValueEventRegistration
import com.google.firebase.database.core.ZombieEventManager
import com.google.firebase.database.core.utilities.Utilities
import com.google.firebase.database.core.utilities.Validation
import com.google.firebase.database.core.view.QuerySpec

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class SubsciptionActivity : AppCompatActivity(), View.OnClickListener, NetworkStateReceiverListener {
    var plan: SubscriptionPlan? = null

    @JvmField var billingClient: i1.a_2? = null
    /**
     * Holds the private "prefs" file. The trial button treats its isTrialStarted flag as proof
     * that a trial has already begun.
     */
    var prefs: SharedPreferences? = null
    @JvmField var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Registered in onCreate and onResume and unregistered in onPause. This activity adds itself
     * to the receiver's listeners and receives networkAvailable or networkUnavailable.
     */
    var networkReceiver: NetworkStateReceiver? = null

    /**
     * Added to onBackPressedDispatcher in onCreate.
     */
    val backPressedCallback = ActivityBackCallback(this, 2)

    val auth: FirebaseAuth = FirebaseAuth.getInstance() // Initialize Firebase Authentication
    /**
     * Set in onCreate to the Data root. Every read and write in this class goes through children
     * of this reference, except the trial write, which builds its own reference to the same node.
     */
    @JvmField var dataRef: DatabaseReference? = null
    var planLayout: LinearLayout? = null
    var trialLayout: LinearLayout? = null
    var purchaseLayout: RelativeLayout? = null
    var priceText: TextView? = null
    var durationText: TextView? = null
    var buttonsLayout: RelativeLayout? = null
    @JvmField var titleText: TextView? = null
    @JvmField var descriptionText: TextView? = null
    var subscribeButton: Button? = null
    @JvmField var trialButton: Button? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Runs when the activity object is constructed, ahead of every lifecycle callback.
     */
    init {
        ProductIdList().add("battery.lowalarm.xyz.lifetime")
    }


    /**
     * Read by onClick and onResume but never assigned here. A subscribe tap while it is null
     * throws.
     */
    @JvmField var subscription: UserSubscription? = null


    /**
     * Reads Data/users/<deviceId> once. GetValueRunnable is scheduled on the database repo and
     * completes the TaskCompletionSource; the task's result or failure is then passed to
     * SubscriptionCallback mode 3 together with the id. child() rejects a null deviceId.
     */
    fun fetchUserData(deviceId: String?) {
        val dataReference = dataRef!!.child("users").child(deviceId)
        val repo = dataReference.repo
        // read the user's node once
        val source = TaskCompletionSource<Any>()
        repo.scheduleNow(GetValueRunnable(repo, dataReference, source, repo))
        source.task.addOnCompleteListener(SubscriptionCallback(this, deviceId, 3))
    }

    /**
     * Attaches a persistent value listener, SubscriptionPlansListener mode 15, to
     * Data/subscriptionPlans. It fires with the current plans and again after every change until
     * it is removed. The synchronized block records the registration before it is handed to the
     * repo.
     */
    fun loadSubscriptionPlans() {
        val plansRef = dataRef!!.child("subscriptionPlans")
        val plansListener = SubscriptionPlansListener(this, 15)
        val registration = ValueEventRegistration(plansRef.repo, plansListener, plansRef.getSpec())
        val eventManager = ZombieEventManager.defaultInstance
        // record the event registration
        synchronized(eventManager.globalEventRegistrations) {
            var registrations = eventManager.globalEventRegistrations.get(registration) as MutableList<Any?>?
            if (registrations == null) {
                registrations = ArrayList()
                eventManager.globalEventRegistrations.put(registration, registrations)
            }
            registrations.add(registration)
            // A filtered query is also filed under the default query for its path, so lookups by
            // either key find this registration.
            if (!registration.spec.isDefault()) {
                val defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.spec.path))
                var defaultRegistrations = eventManager.globalEventRegistrations.get(defaultRegistration) as MutableList<Any?>?
                if (defaultRegistrations == null) {
                    defaultRegistrations = ArrayList()
                    eventManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations)
                }
                defaultRegistrations.add(registration)
            }
            registration.isUserInitiated = true
            // hardAssert throws if the registration was already zombied or already has a listener,
            // so each registration object can be recorded only once.
            Utilities.hardAssert(!registration.zombied.get())
            Utilities.hardAssert(registration.listener == null)
            registration.listener = eventManager
        }
        plansRef.repo.scheduleNow(AddEventRegistrationRunnable(plansRef, registration, 2, false))
    }


    /**
     * ANDROID_ID is the key of this device's node under Data/users. It can be null, which
     * networkAvailable and the trial button both check.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? {
        val id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        return id
    }

    /**
     * Acknowledges only when the purchase JSON has acknowledged set to false; a missing flag
     * defaults to true and nothing is sent. The token is read from "token" and falls back to
     * "purchaseToken". The outcome goes to SubscriptionCallback mode 4 together with the purchase.
     */
    fun acknowledgePurchase(purchaseToken: Purchase) {
        if (!purchaseToken.c.optBoolean("acknowledged", true)) {
            val purchaseJson: JSONObject = purchaseToken.c
            val token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))
                ?: throw IllegalArgumentException("Purchase token must be set")
            val acknowledgePurchaseParams = AcknowledgePurchaseParams()
            acknowledgePurchaseParams.a = token
            billingClient!!.a(acknowledgePurchaseParams, SubscriptionCallback(this, purchaseToken, 4))
        }
    }



    /**
     * finish() removes this screen, so pressing back in MainBatteryActivity does not return here.
     */
    fun openMainActivity() {
        val intent = Intent(this@SubsciptionActivity,
            MainBatteryActivity::class.java)
        startActivity(intent)
        finish()
    }



    /**
     * updateChildren merges only these two keys into Data/users/<androidId>, so trial times
     * written earlier stay in place. SubscriptionResultListener mode 3 handles success and mode 4
     * handles failure.
     */
    fun markAsSubscribed(androidId: String) {
        val data = hashMapOf<String, Any>(
            "isSubscribed" to true,
            "isTrialStarted" to false
        )
        dataRef!!
            .child("users")
            .child(androidId).updateChildren(data)
            .addOnSuccessListener(SubscriptionResultListener(this, 3))
            .addOnFailureListener(SubscriptionResultListener(this, 4))
    }



    /**
     * Called by the receiver when connectivity appears and directly from onCreate. Each call
     * starts a fresh read of the user's node, so repeated connectivity changes repeat the fetch.
     */
    override fun networkAvailable() {
        Log.d("IsNetwork", "Base Internet Available")
        val androidId = getAndroidId()
        Log.d("androidId", "checkAndSaveFirebaseInstallationId: $androidId")
        if (androidId != null) {
            // Fetch the trial subscription information
            fetchUserData(androidId)
        } else {
            // Handle the case where the Android ID could not be retrieved
            Toast.makeText(this, "Failed to get Android ID", LENGTH_SHORT).show()
        }

    }

    override fun networkUnavailable() {
           Toast.makeText(this, "No internet available!\nConnect internet to use this app!",
                LENGTH_SHORT).show()
    }



    /**
     * A view matches at most one of the two independent ifs. buttonsLayout and purchaseLayout also
     * route here but match neither, so taps on them do nothing.
     */
    override fun onClick(view: View) {
        if (view == subscribeButton) {
            // A device that is already subscribed skips billing and goes straight to the main
            // screen.
            if (subscription!!.isSubscribed) {
                openMainActivity()
            } else {
                // Check for an active internet connection before proceeding
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    // activeNetworkInfo is null when there is no default network; both the null
                    // case and the disconnected case show the same toast.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {

                        val productList = ArrayList<i1.g_2>()
                        // Only the first registered product id is queried.
                        productList.add(i1.g_2(ProductIdList.ids.first()))

                        val queryProductDetailsParams = QueryProductDetailsParams.Builder()
                        if (productList.isEmpty()) {
                            throw IllegalArgumentException("Product list cannot be empty.")
                        }
                        // every queried product is a one-time ("inapp") product
                        val productTypes = HashSet<String>()
                        // Every entry is tagged "inapp", so the set holds one element whatever the
                        // list length, and the same-type check passes.
                        productList.forEach { _ -> productTypes.add("inapp") }
                        if (productTypes.size > 1) {
                            throw IllegalArgumentException("All products should be of the same product type.")
                        }
                        queryProductDetailsParams.a = zzco.zzk(productList)
                        if (queryProductDetailsParams.a == null) {
                            throw IllegalArgumentException("Product list must be set to a non empty list.")
                        }
                        // The immutable list is copied into a fresh params object and submitted
                        // through billingClient. The result arrives in the callback object built
                        // from this activity, which continues the purchase.
                        val detailsParams = QueryProductDetailsParams()
                        detailsParams.a = queryProductDetailsParams.a as zzco<*>
                        billingClient!!.e(detailsParams, I0.k_2(this as Any))


                    } else {
                        Toast.makeText(this, "No internet available!", LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "No internet available!", LENGTH_SHORT).show()
                }
            }
        }

        if (view == trialButton) {
            // Only the local flag decides whether a trial has already started; the database is not
            // consulted here.
            val isTrialStarted = prefs!!.getBoolean("isTrialStarted", false)
            if (isTrialStarted) {
                // User has already started a trial, proceed to MainActivity
                openMainActivity()
            } else {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        val androidId = getAndroidId()
                        // reference to Data/users/<androidId>
                        val database = FirebaseDatabase.getInstance()
                        database.ensureRepo()
                        val repo = database.repo
                        val rootPath = Path.getEmptyPath()
                        if (rootPath.isEmpty()) {
                            Validation.validateRootPathString("Data")
                        } else {
                            Validation.validatePathString("Data")
                        }
                        val dataPath = rootPath.child(Path("Data"))
                        if (dataPath.isEmpty()) {
                            Validation.validateRootPathString("users")
                        } else {
                            Validation.validatePathString("users")
                        }
                        val usersPath = dataPath.child(Path("users"))
                        // A null Android ID is rejected with the same message that child() uses.
                        if (androidId == null) {
                            throw NullPointerException("Can't pass null for argument 'pathString' in child()")
                        }
                        if (usersPath.isEmpty()) {
                            Validation.validateRootPathString(androidId)
                        } else {
                            Validation.validatePathString(androidId)
                        }
                        val userRef = DatabaseReference(repo, usersPath.child(Path(androidId)))
                        Log.d("date_myDeviseID", androidId)
                        val trialStartTime = System.
                        currentTimeMillis()
                        // Only the first space-separated word of the plan's duration is used as a
                        // day count. For example, "7 days" gives 7, which is 604,800,000 ms. A
                        // first word that is not a number falls back to -1 day.
                        val durationDays =
                            plan!!.getDuration().split(" ").toTypedArray()
                        val durationInMillis = TimeUnit.DAYS.toMillis(
                            if (durationDays.size > 0) try {
                                durationDays[0].toInt().toLong()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                -1
                            } else -1.toLong()
                        )
                        // Both times are epoch milliseconds taken from the device clock.
                        val trialEndTime = trialStartTime + durationInMillis
                        val data = hashMapOf(
                            "isSubscribed" to false,
                            "isTrialStarted" to true,
                            "trialEndTime" to trialEndTime,
                            "trialStartTime" to trialStartTime
                        )
                        // The four fields are merged into the user's node. The success listener is
                        // built with trialEndTime, and SubscriptionResultListener mode 1 handles
                        // failure.
                        userRef.updateChildren(data)
                            .addOnSuccessListener(E3.e_2(this, trialEndTime))
                            .addOnFailureListener(SubscriptionResultListener(this, 1))
                    } else {
                        Toast.makeText(this, "No internet available!", LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "No internet available!", LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_purchase)
        // Routes back presses to backPressedCallback while this activity is active.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        networkReceiver = NetworkStateReceiver()

        Log.i("NetworkStateReceiver",
            "addListener() - listeners.add(networkStateReceiverListener) + notifyState(networkStateReceiverListener);")
        // Adding the listener and then reading connected reports the current state right away. A
        // null state means none is known yet, and nothing is reported.
        networkReceiver!!.listeners.add(this)
        val connected: Boolean? = networkReceiver!!.connected
        if (connected != null) {
            if (connected) {
                networkAvailable()
            } else {
                networkUnavailable()
            }
        }
        // Starts delivery of connectivity broadcasts to networkReceiver.
        this.registerReceiver(networkReceiver, IntentFilter(
            "android.net.conn.CONNECTIVITY_CHANGE"))


        // Build the billing client
        val params = a0.f_2(this)
        params.a = F_2(21)
        // The purchase listener must be present before the client is built; the two checks below
        // throw if the listener or the pending-purchases value is missing.
        params.c = SubscriptionResultListener(this, 0)
        if (params.c == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (params.a == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val pendingPurchases = params.a as F_2
        // params.a() chooses between the two client constructors. Each receives the
        // pending-purchases value, this context and the purchase listener.
        billingClient = if (params.c != null) {
            val purchasesListener = params.c as SubscriptionResultListener
            if (params.a()) {
                i1.n_2(pendingPurchases, this, purchasesListener)
            } else {
                i1.a_2(pendingPurchases, this, purchasesListener)
            }
        } else {
            if (params.a()) {
                i1.n_2(pendingPurchases, this)
            } else {
                i1.a_2(pendingPurchases, this)
            }
        }

        billingClient?.f(l2.i(this))

        val devID = Settings.Secure.getString(
            contentResolver,
            Settings
                .Secure.ANDROID_ID
        )
        Log.d("date_myDeviseID", devID)
        // Initialize SharedPreferences
        prefs = getSharedPreferences("prefs", MODE_PRIVATE)
        prefsEditor = prefs?.edit()

        // Initialize your views
        priceText = findViewById(R.id.priceText)


        titleText = findViewById(R.id.titleText)
        descriptionText = findViewById(R.id.descriptionText)
        subscribeButton = findViewById(R.id.subscribeButton)
        trialButton = findViewById(R.id.trialButton)
        planLayout = findViewById(R.id.planLayout)
        trialLayout = findViewById(R.id.trialLayout)

        durationText = findViewById(R.id.durationText)


        buttonsLayout = findViewById(R.id.buttonsLayout)



        purchaseLayout = findViewById(R.id.purchaseLayout)


        val closeButton: ImageView = findViewById(R.id.close_button)


        // Set OnClickListener for the Skip Trial button
        trialButton?.setOnClickListener(this)

        // Set OnClickListener for the Subscribe button
        subscribeButton?.setOnClickListener(this)
        // Clicks on these layouts reach onClick, but no branch there handles them.
        buttonsLayout?.setOnClickListener(this)
        purchaseLayout?.setOnClickListener(this)


        // Initialize Firebase RealTimeDatabase
        val database = FirebaseDatabase.getInstance()
        database.ensureRepo()
        Validation.validateRootPathString("Data")
        // A reference to the Data root, validated as a root path string before it is built.
        dataRef = DatabaseReference(database.repo, Path("Data"))

        // Check if the user is already signed in (non-null FirebaseUser)
        val currentUser = auth.currentUser
        // Without a signed-in user, the device signs in anonymously and SignInListener continues
        // once the task completes. Tying the listener to this activity means it is dropped when
        // the activity stops.
        if (currentUser == null) {

            // No user is signed in; sign in anonymously
            val signInTask: Task<Any?>
            if (currentUser != null && currentUser.isAnonymous()) {
                val signedInUser = auth.currentUser as FirebaseUser
                signedInUser.isNewUser = false
                signInTask = Tasks.forResult(AuthResult(signedInUser))
            } else {
                val signInCallback = SignInCallback(auth)
                val tenantId = auth.tenantId
                @Suppress("UNCHECKED_CAST")
                signInTask = auth.api.signInAnonymously(auth.app, signInCallback, tenantId) as Task<Any?>
            }
            signInTask.addOnCompleteListener(this, SignInListener(this))
        } else {
            // User is already signed in; load the saved user data
           val androidId =
           getAndroidId()
            // An existing user goes straight to reading this device's node.
            fetchUserData(androidId)

        }


        closeButton.setOnClickListener {
            finish()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        billingClient?.b()
    }

    /**
     * Pairs with the registration in onResume, so connectivity broadcasts are not delivered while
     * the activity is paused.
     */
    override fun onPause() {
        unregisterReceiver(networkReceiver)
        super.onPause()
    }

    override fun onResume() {
        registerReceiver(
            networkReceiver,
            IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE"
            )
        )
        // Checked on every resume because subscription can be set after onCreate. Once the device
        // is subscribed, the trial button is hidden.
        if (subscription != null && subscription!!.isSubscribed) {
            trialButton?.visibility = View.GONE
        }


        super.onResume()
    }


}
